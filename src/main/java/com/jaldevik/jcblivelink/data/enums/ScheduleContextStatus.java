/*
 * Lists the states a scheduled item can be in, each mapped to a lower-case string code.
 */
package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

public enum ScheduleContextStatus implements SystemValueSource {
    OVERDUE("overdue"),
    DUE("due"),
    UPCOMING("upcoming"),
    /**
     * MISSED and INVALID extend the three states that AssetMaintenanceStatus shares with this
     * enum.
     */
    MISSED("missed"),
    INVALID("invalid");

    private final String systemValue;

    ScheduleContextStatus(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
