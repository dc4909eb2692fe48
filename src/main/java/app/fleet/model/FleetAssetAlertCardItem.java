/*
 * Pairs an AlertType with a count and compares both by ==, so two items match only for the same
 * enum constant and the same count. The constructor passes alertType to u3_2.I, and hashCode calls
 * alertType.hashCode() directly, so the type must be non-null.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.AlertType;

public final class FleetAssetAlertCardItem {
    public final AlertType alertType;
    public final int count;

    public FleetAssetAlertCardItem(AlertType alertType, int count) {
        u3_2.I("alertType", alertType);
        this.alertType = alertType;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetAssetAlertCardItem)) {
            return false;
        }
        FleetAssetAlertCardItem fleetAssetAlertCardItem = (FleetAssetAlertCardItem) other;
        return this.alertType == fleetAssetAlertCardItem.alertType && this.count == fleetAssetAlertCardItem.count;
    }

    @Override
    public final int hashCode() {
        // count is added without scaling, so two items that differ only by count have hashes that
        // differ by exactly that amount.
        return (this.alertType.hashCode() * 31) + this.count;
    }

    @Override
    public final String toString() {
        return "FleetAssetAlertCardItem(alertType=" + this.alertType + ", count=" + this.count + ')';
    }
}
