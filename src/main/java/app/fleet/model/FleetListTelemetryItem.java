/*
 * Describes one telemetry entry: a TrafficLightStatus with its priority, a telemetry priority,
 * traffic-light and general icon ids, and a ResourceText value. Equality compares the enum by ==,
 * the four ints by value, and value through u3_2.z. hashCode folds the six fields in constructor
 * order with multiplier 31.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus;

import app.content.ResourceText;
import app.content.TextSource;

public final class FleetListTelemetryItem {
    public final int iconId;
    public final int telemetryPriority;
    public final int trafficLightPriority;
    public final TrafficLightStatus trafficLightStatus;
    public final int trafficLightIconId;
    public final TextSource value;

    /**
     * The order is status, status priority, telemetry priority, traffic-light icon, icon, value;
     * the four ints share a type, so swapped arguments still compile.
     */
    public FleetListTelemetryItem(TrafficLightStatus trafficLightStatus, int trafficLightPriority, int telemetryPriority, int trafficLightIconId, int iconId, ResourceText value) {
        u3_2.I("trafficLightStatus", trafficLightStatus);
        this.trafficLightStatus = trafficLightStatus;
        this.trafficLightPriority = trafficLightPriority;
        this.telemetryPriority = telemetryPriority;
        this.trafficLightIconId = trafficLightIconId;
        this.iconId = iconId;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetListTelemetryItem)) {
            return false;
        }
        FleetListTelemetryItem fleetListTelemetryItem = (FleetListTelemetryItem) other;
        return this.trafficLightStatus == fleetListTelemetryItem.trafficLightStatus && this.trafficLightPriority == fleetListTelemetryItem.trafficLightPriority && this.telemetryPriority == fleetListTelemetryItem.telemetryPriority && this.trafficLightIconId == fleetListTelemetryItem.trafficLightIconId && this.iconId == fleetListTelemetryItem.iconId && u3_2.z(this.value, fleetListTelemetryItem.value);
    }

    @Override
    public final int hashCode() {
        // Hashing requires a non-null trafficLightStatus and value. An enum's hashCode is based on
        // identity, so these hashes are stable only within one process.
        return (((((((((this.trafficLightStatus.hashCode() * 31) + this.trafficLightPriority) * 31) + this.telemetryPriority) * 31) + this.trafficLightIconId) * 31) + this.iconId) * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "FleetListTelemetryItem(trafficLightStatus=" + this.trafficLightStatus + ", trafficLightPriority=" + this.trafficLightPriority + ", telemetryPriority=" + this.telemetryPriority + ", trafficLightIconId=" + this.trafficLightIconId + ", iconId=" + this.iconId + ", value=" + this.value + ')';
    }
}
