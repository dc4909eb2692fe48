/*
 * Maintenance tabs, each holding an explicit index from 0 to 2 in declaration order.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel;

public enum MaintenanceTab {
    UPCOMING(0),
    HISTORY(1),
    REPORTS(2);

    private final int index;

    MaintenanceTab(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
