/*
 * One asset entry of the fleet list, implementing FleetListItem as FleetListPlaceholderItem also
 * does. It pairs a required Asset with an optional ProductGroup, a raw List and an optional
 * fuel-type TranslatableString. Equality compares all four fields through u3_2.z, and the hash
 * chains them in that order with multiplier 31.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;

import java.util.List;

import app.content.TranslatableString;
import support.DataClassSupport;

public final class FleetListAssetItem implements FleetListItem {
    public final Asset asset;
    public final TranslatableString fuelType;
    public final ProductGroup productGroup;
    /**
     * This is a raw List, so nothing here restricts the type of its elements.
     */
    public final List telemetryListItem;

    public FleetListAssetItem(Asset asset, ProductGroup productGroup, List telemetryListItem, TranslatableString fuelType) {
        u3_2.I("asset", asset);
        this.asset = asset;
        this.productGroup = productGroup;
        this.telemetryListItem = telemetryListItem;
        this.fuelType = fuelType;
    }

    @Override
    public final int hashCode() {
        int hash = this.asset.hashCode() * 31;
        ProductGroup productGroup = this.productGroup;
        // productGroup adds 0 when null. The running total times 31 is then passed with the list
        // to DataClassSupport.hashWithList, and fuelType is added last, again as 0 when null.
        int hash2 = DataClassSupport.hashWithList(this.telemetryListItem, (hash + (productGroup == null ? 0 : productGroup.hashCode())) * 31, 31);
        TranslatableString translatableString = this.fuelType;
        return hash2 + (translatableString != null ? translatableString.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetListAssetItem)) {
            return false;
        }
        FleetListAssetItem fleetListAssetItem = (FleetListAssetItem) other;
        return u3_2.z(this.asset, fleetListAssetItem.asset) && u3_2.z(this.productGroup, fleetListAssetItem.productGroup) && u3_2.z(this.telemetryListItem, fleetListAssetItem.telemetryListItem) && u3_2.z(this.fuelType, fleetListAssetItem.fuelType);
    }

    @Override
    public final String toString() {
        return "FleetListAssetItem(asset=" + this.asset + ", productGroup=" + this.productGroup + ", telemetryListItem=" + this.telemetryListItem + ", fuelType=" + this.fuelType + ')';
    }
}
