/*
 * Two telematics filter choices, each carrying the fixed string returned by getSystemValue.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel;

import app.ui.cases.SystemValueSource;

public enum FleetFilterTelematicsOption implements SystemValueSource {
    /**
     * Maps to full-telematics, not to a string built from its own name.
     */
    TELEMATICS("full-telematics"),
    NO_TELEMATICS("no-telematics");

    private final String systemValue;

    FleetFilterTelematicsOption(String systemValue) {
        this.systemValue = systemValue;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
