/*
 * Contract for entries that report a string id and an integer span size, which SpacerItem sets to
 * 2.
 */
package app.fleet.ui;

public interface SpannedItem {

    String getId();

    int getSpanSize();

}
