package com.jaldevik.jcblivelink.data.models;

import app.ui.cases.SystemValueSource;

/**
 * The type of geofence event to be able to differentiate between an arrival and a departure on/from
 * a geofence.
 */
public enum GeofenceEventType implements SystemValueSource {
    /**
     * Each constant carries its lowercase system value, which getSystemValue returns.
     */
    DEPARTED("departed"),
    ARRIVED("arrived");

    private final String systemValue;

    GeofenceEventType(String systemValue) {
        this.systemValue = systemValue;
    }

    @Override
    public String getSystemValue() {
        return systemValue;
    }
}
