/*
 * Empty marker interface with no methods or constants to implement.
 */
package app.fleet.ui;

public interface FleetMarker {
}
