/*
 * An interface with no members; it adds only a type.
 */
package app.geofence;

public interface ItemMarker {
}
