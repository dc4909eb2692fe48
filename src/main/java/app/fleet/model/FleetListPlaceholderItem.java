/*
 * Supplies shared EMPTY and LOADING list markers; with no equals override, they compare only by
 * identity.
 */
package app.fleet.model;

public final class FleetListPlaceholderItem implements FleetListItem {
    public static final FleetListPlaceholderItem EMPTY = new FleetListPlaceholderItem();
    public static final FleetListPlaceholderItem LOADING = new FleetListPlaceholderItem();
}
