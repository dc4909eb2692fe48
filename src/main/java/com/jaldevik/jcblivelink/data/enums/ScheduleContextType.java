package com.jaldevik.jcblivelink.data.enums;

import app.ui.cases.SystemValueSource;

/**
 * Tells a custom schedule from a service schedule through its string code.
 */
public enum ScheduleContextType implements SystemValueSource {
    CUSTOM("custom"),
    SERVICE("service");

    private final String systemValue;

    ScheduleContextType(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
