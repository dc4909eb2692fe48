package app.fleet.model;

/**
 * A row of the fleet list: an asset (FleetListAssetItem) or a placeholder (FleetListPlaceholderItem).
 */
public interface FleetListItem {
}
