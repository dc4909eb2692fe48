package handlers;

/**
 * The geofence list screen that a geofence search row reports its clicks to.
 */
public interface GeofenceSearchHandler {
}
