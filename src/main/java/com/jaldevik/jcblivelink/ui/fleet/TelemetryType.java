/*
 * Telemetry kinds, each with a priority number and a drawable icon id; the three POWERPACK kinds
 * reuse the priority and icon of another kind.
 */
package com.jaldevik.jcblivelink.ui.fleet;

import com.jaldevik.jcblivelink.R;

public enum TelemetryType {
    FUEL_REMAINING(1, R.drawable.ic_telemetry_fuel_remaining),
    SYSTEM_BATTERY(2, R.drawable.ic_telemetry_system_battery),
    HV_CHARGE_LEVEL(3, R.drawable.ic_telemetry_hv_charge_level),
    HV_CHARGE_STATUS(4, R.drawable.ic_telemetry_hv_charge_status),
    DEF_LEVEL(5, R.drawable.ic_telemetry_diesel_exhaust_fluid_level),
    IGNITION_RUNNING(6, R.drawable.ic_telemetry_ignition_running),
    MAX_SPEED(7, R.drawable.ic_measurement_telemetry_max_speed),
    /**
     * Reading another constant's fields works because enum constants are created in declaration
     * order, so SYSTEM_BATTERY already exists here; priorities are therefore not unique, e.g.
     * POWERPACK_VOLTAGE and SYSTEM_BATTERY both have 2.
     */
    POWERPACK_VOLTAGE(SYSTEM_BATTERY.priority, SYSTEM_BATTERY.iconId),
    POWERPACK_CHARGE_LEVEL(HV_CHARGE_LEVEL.priority, HV_CHARGE_LEVEL.iconId),
    POWERPACK_MACHINE_STATUS(IGNITION_RUNNING.priority, IGNITION_RUNNING.iconId);
    
    private final int iconId;
    private final int priority;

    private TelemetryType(int i, int i2) {
        this.priority = i;
        this.iconId = i2;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getPriority() {
        return this.priority;
    }
}
