/*
 * Enumerates feature toggles, each holding the string key given to its constructor and returned by
 * getFeature. Constant names and keys differ in places: for example, MEMBERS maps to
 * organisation-member-management and MAINTENANCE maps to servicing.
 */
package com.jaldevik.jcblivelink.authentication;

public enum FeatureToggle {
    SITES("sites"),
    ANALYTICS("analytics"),
    DEALER("dealer"),
    MEMBERS("organisation-member-management"),
    CASES("cases"),
    SERVICE("equipment-servicing-v2"),
    SECURITY("security"),
    FAILED_CHECK("equipment-checks"),
    SAFETY_ALERT("equipment-safety-alerts"),
    HEALTH_ALERT("equipment-health-alerts"),
    OPERATOR_ALERT("equipment-operator-alerts"),
    OPERATIONAL_ALERT("equipment-operational-alerts"),
    UTILISATION_ALERT("equipment-utilisation-alerts"),
    MAINTENANCE("servicing");

    private final String feature;

    private FeatureToggle(String feature) {
        this.feature = feature;
    }

    public final String getFeature() {
        return this.feature;
    }
}
