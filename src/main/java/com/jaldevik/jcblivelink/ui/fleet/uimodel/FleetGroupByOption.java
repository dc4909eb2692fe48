/*
 * Grouping choices for the fleet, each mapped to a fixed key string returned by getSystemValue,
 * for example oem_id for MANUFACTURER.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel;

import app.ui.cases.SystemValueSource;

public enum FleetGroupByOption implements SystemValueSource {
    PRODUCT_GROUP("product_group_id"),
    MANUFACTURER("oem_id"),
    FUEL_TYPE("fuel_type_id");

    private final String systemValue;

    FleetGroupByOption(String systemValue) {
        this.systemValue = systemValue;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
