/*
 * Gives the three maintenance states of an asset, each paired with a lower-case string code that
 * getSystemValue returns.
 */
package com.jaldevik.jcblivelink.data.entities;

import app.ui.cases.SystemValueSource;

public enum AssetMaintenanceStatus implements SystemValueSource {
    OVERDUE("overdue"),
    DUE("due"),
    UPCOMING("upcoming");

    private final String systemValue;

    AssetMaintenanceStatus(String str) {
        this.systemValue = str;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }
}
