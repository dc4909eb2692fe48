package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

/**
 * Lists the notification categories, each paired with a hyphenated string code, for example
 * FAILED_CHECK to "failed-check".
 */
public enum NotificationType implements SystemValueSource {
    SERVICE("service"),
    FAILED_CHECK("failed-check"),
    SAFETY_ALERT("safety-alert"),
    /**
     * Covers four categories, fewer than AlertType, and its codes use hyphenated forms, so the two
     * enums cannot share string codes.
     */
    HEALTH_ALERT("health-alert");

    private final String systemValue;

    NotificationType(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
