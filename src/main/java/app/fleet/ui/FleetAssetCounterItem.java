/*
 * Immutable list entry that carries a total asset count under the fixed id "FleetAssetCounter".
 * Because the id never changes, two instances are equal exactly when their totals match. hashCode
 * folds the id hash times 31 with the total, so a total of 5 gives id.hashCode() * 31 + 5.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

public final class FleetAssetCounterItem implements Identifiable {

    public final String id = "FleetAssetCounter";

    public final int assetTotal;

    public FleetAssetCounterItem(int i) {
        this.assetTotal = i;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetAssetCounterItem)) {
            return false;
        }
        FleetAssetCounterItem fleetAssetCounterItem = (FleetAssetCounterItem) other;
        return u3_2.z(this.id, fleetAssetCounterItem.id) && this.assetTotal == fleetAssetCounterItem.assetTotal;
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + this.assetTotal;
    }

    @Override
    public final String toString() {
        return "FleetAssetCounter(id=" + this.id + ", assetTotal=" + this.assetTotal + ")";
    }
}
