/*
 * A marker interface with no members.
 */
package app.fleet.ui;

public interface ListItem {
}
