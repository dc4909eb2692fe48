/*
 * Alert filter choices for the fleet list, each paired with a fixed string that getSystemValue
 * returns for SystemValueSource.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel;

import app.ui.cases.SystemValueSource;

public enum FleetFilterAlertsOption implements SystemValueSource {
    HEALTH_ALERTS("health-alerts"),
    SAFETY_ALERTS("safety-alerts"),
    SECURITY_ALERTS("security-alerts"),
    OPERATIONAL_ALERTS("operational-alerts"),
    /**
     * The string here is operator-alerts, so it cannot be derived from the constant's name.
     */
    OPERATING_WITHOUT_CHECK_ALERTS("operator-alerts"),
    UTILISATION_ALERTS("utilisation-alerts");

    private final String systemValue;

    FleetFilterAlertsOption(String systemValue) {
        this.systemValue = systemValue;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
