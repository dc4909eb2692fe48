package com.jaldevik.jcblivelink.data.enums;

/**
 * Lists the filter choices for assets as plain constants with no string code or label attached.
 */
public enum AssetFilterType {
    ALL,
    ANY,
    HEALTH_ALERT,
    SAFETY_ALERT,
    SERVICE,
    FAILED_CHECK,
    OPERATOR_ALERT,
    OPERATIONAL_ALERT,
    UTILISATION_ALERT,
    SECURITY_ALERT,
    /**
     * The two maintenance choices have no match in AlertType, so this set is wider than the alert
     * categories.
     */
    MAINTENANCE_DUE,
    MAINTENANCE_OVERDUE;
}
