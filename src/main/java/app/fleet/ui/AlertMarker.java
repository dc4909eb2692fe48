/*
 * Declares an empty interface with no members for types to implement.
 */
package app.fleet.ui;

public interface AlertMarker {
}
