package app.map;

import com.jaldevik.jcblivelink.R;

/**
 * Describes the maintenance state shown on the asset card.
 */
public final class MapAssetCardMaintenanceState {

    /** Whether the maintenance indicator should be visible. */
    public final boolean isVisible;

    /** Whether maintenance information is currently loading. */
    public final boolean isLoading;

    /** Resource id of the maintenance label. */
    public final int maintenanceLabel;

    /** Color resource used to tint the maintenance indicator. */
    public final int tintColor;

    public MapAssetCardMaintenanceState(
            int maintenanceLabel,
            int tintColor,
            boolean isVisible,
            boolean isLoading
    ) {
        // Parameter order differs from field order; callers must pass label and tint first.
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.maintenanceLabel = maintenanceLabel;
        this.tintColor = tintColor;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MapAssetCardMaintenanceState(int mask, boolean isVisible, boolean isLoading) {

        // Bit 4 selects the upcoming label and bit 8 the grey tint, otherwise 0; bits 1 and 2
        // force isVisible and isLoading to false. For example, mask 12 with true, true gives the
        // upcoming label, grey tint, visible and loading.
        this((mask & 4) != 0 ? R.string.overview_asset_maintenance_label_upcoming : 0,
                (mask & 8) != 0 ? R.color.grey_800 : 0,
                (mask & 1) != 0 ? false : isVisible,
                (mask & 2) != 0 ? false : isLoading);
    }

    /**
     * Compares all four fields, matching hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapAssetCardMaintenanceState)) return false;
        MapAssetCardMaintenanceState that = (MapAssetCardMaintenanceState) other;
        if (this.isVisible != that.isVisible) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.maintenanceLabel != that.maintenanceLabel) return false;
        if (this.tintColor != that.tintColor) return false;
        return true;

    }

    /**
     * Combines fields in declaration order with factor 31; visible, not loading, label 0, tint 0
     * gives 31 * 31 = 961.
     */
    @Override
    public final int hashCode() {
        int result;
        result = this.isVisible ? 1 : 0;
        result = result * 31;
        result = result + (this.isLoading ? 1 : 0);
        result = result * 31;
        result = result + this.maintenanceLabel;
        result = result * 31;
        result = result + this.tintColor;
        return result;

    }

    @Override
    public final String toString() {
        return "MapAssetCardMaintenanceState(isVisible=" + isVisible + ", " +
                "isLoading=" + isLoading + ", maintenanceLabel=" + maintenanceLabel + "," +
                " tintColor=" + tintColor + ")";
    }
}
