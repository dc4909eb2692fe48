/*
 * Marker interface with no members; implementing it is its only contract.
 */
package app.fleet.ui;

public interface DetailRow {
}
