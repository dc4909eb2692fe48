/*
 * Describes one telemetry entry: a priority, traffic-light and general icon ids, a value, optional
 * label text, and the Instant it was updated. equals checks the three ints first and then the
 * three objects. hashCode folds the six fields in constructor order with multiplier 31. Only value
 * is required; text and updated add 0 to the hash when null.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

import app.content.ResourceText;
import app.content.TextSource;

public final class FleetAssetTelemetryItem {
    public final int iconId;
    public final int telemetryPriority;
    public final TextSource text;
    public final int trafficLightIconId;
    public final Instant updated;
    public final TextSource value;

    /**
     * The parameter order (priority, traffic-light icon, icon, value, text, updated) differs from
     * the field declaration order, so positional callers must follow this signature.
     */
    public FleetAssetTelemetryItem(int telemetryPriority, int trafficLightIconId, int iconId, TextSource value, ResourceText text, Instant updated) {
        // value is dereferenced in hashCode, hence the check. text is not checked and
        // contributes 0 there when absent.
        u3_2.I("value", value);
        this.telemetryPriority = telemetryPriority;
        this.trafficLightIconId = trafficLightIconId;
        this.iconId = iconId;
        this.value = value;
        this.text = text;
        this.updated = updated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetAssetTelemetryItem)) {
            return false;
        }
        FleetAssetTelemetryItem fleetAssetTelemetryItem = (FleetAssetTelemetryItem) other;
        return this.telemetryPriority == fleetAssetTelemetryItem.telemetryPriority && this.trafficLightIconId == fleetAssetTelemetryItem.trafficLightIconId && this.iconId == fleetAssetTelemetryItem.iconId && u3_2.z(this.value, fleetAssetTelemetryItem.value) && u3_2.z(this.text, fleetAssetTelemetryItem.text) && u3_2.z(this.updated, fleetAssetTelemetryItem.updated);
    }

    @Override
    public final int hashCode() {
        // Worked case: priority 1, traffic-light icon 0 and icon 0 give ((1*31+0)*31+0)*31 = 29791
        // before value's hash is added.
        int hash = ((((((this.telemetryPriority * 31) + this.trafficLightIconId) * 31) + this.iconId) * 31 + this.value.hashCode()) * 31 + (this.text == null ? 0 : this.text.hashCode())) * 31;
        Instant instant = this.updated;
        return hash + (instant == null ? 0 : instant.hashCode());
    }

    @Override
    public final String toString() {
        return "FleetAssetTelemetryItem(telemetryPriority=" + this.telemetryPriority + ", trafficLightIconId=" + this.trafficLightIconId + ", iconId=" + this.iconId + ", value=" + this.value + ", text=" + this.text + ", updated=" + this.updated + ')';
    }
}
