/*
 * Value holder for five int icon ids: one for a single asset and four for cluster sizes from tiny
 * to large. equals, hashCode and toString all cover the five fields in declaration order.
 */
package app.overview;

import app.ui.ComposeUtilsKt;

public final class AssetMapLayerIcons {
    public final int assetIcon;
    public final int tinyClusterIcon;
    public final int smallClusterIcon;
    public final int mediumClusterIcon;
    public final int largeClusterIcon;

    public AssetMapLayerIcons(int assetIcon, int tinyClusterIcon, int smallClusterIcon, int mediumClusterIcon,
            int largeClusterIcon) {
        this.assetIcon = assetIcon;
        this.tinyClusterIcon = tinyClusterIcon;
        this.smallClusterIcon = smallClusterIcon;
        this.mediumClusterIcon = mediumClusterIcon;
        this.largeClusterIcon = largeClusterIcon;
    }

    @Override
    public final String toString() {
        // For fields 1 to 5 this gives "AssetMapLayerIcons(assetIcon=1, tinyClusterIcon=2,
        // smallClusterIcon=3, mediumClusterIcon=4, largeClusterIcon=5)";
        // ComposeUtilsKt.appendAndToString appends the last value and the closing parenthesis.
        return ComposeUtilsKt.appendAndToString(new StringBuilder("AssetMapLayerIcons(assetIcon=").append(assetIcon)
                .append(", tinyClusterIcon=").append(tinyClusterIcon).append(", smallClusterIcon=")
                .append(smallClusterIcon).append(", mediumClusterIcon=").append(mediumClusterIcon)
                .append(", largeClusterIcon="), largeClusterIcon, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AssetMapLayerIcons)) {
            return false;
        }
        AssetMapLayerIcons other = (AssetMapLayerIcons) o;
        if (assetIcon != other.assetIcon) {
            return false;
        }
        if (tinyClusterIcon != other.tinyClusterIcon) {
            return false;
        }
        if (smallClusterIcon != other.smallClusterIcon) {
            return false;
        }
        if (mediumClusterIcon != other.mediumClusterIcon) {
            return false;
        }
        return largeClusterIcon == other.largeClusterIcon;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash. For fields 1, 2, 3, 4 and 5 it steps through 33, 1026 and
        // 31810 and ends at 986115; larger ids may overflow, and int arithmetic simply wraps.
        return (((assetIcon * 31 + tinyClusterIcon) * 31 + smallClusterIcon) * 31 + mediumClusterIcon) * 31
                + largeClusterIcon;
    }
}
