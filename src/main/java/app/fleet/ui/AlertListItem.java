/*
 * Declares no members, so it serves only as a type tag.
 */
package app.fleet.ui;

public interface AlertListItem {
}
