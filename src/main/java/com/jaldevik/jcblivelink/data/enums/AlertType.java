/*
 * Names the alert categories, each paired with a string code that getSystemValue returns.
 */
package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

public enum AlertType implements SystemValueSource {
    /**
     * ALL and ANY sit beside the concrete categories. Alert.getFormattedType labels ALL but not
     * ANY.
     */
    ALL("all"),
    ANY("any"),
    SERVICE("service"),
    /**
     * The code is camel-case "failedCheck", unlike NotificationType's "failed-check".
     */
    FAILED_CHECK("failedCheck"),
    SECURITY_ALERT("security"),
    SAFETY_ALERT("safety"),
    HEALTH_ALERT("health"),
    OPERATOR_ALERT("operator"),
    OPERATIONAL_ALERT("operational"),
    UTILISATION_ALERT("utilisation");

    private final String systemValue;

    AlertType(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
