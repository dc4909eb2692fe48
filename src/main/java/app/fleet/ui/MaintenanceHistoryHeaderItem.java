/*
 * A list entry for the maintenance history header whose id is the fixed string
 * "MaintenanceHistoryHeader". getId and getJobId both return that id, and equals, hashCode and
 * toString depend on it alone.
 */
package app.fleet.ui;

import app.ui.ComposeUtilsKt;

public final class MaintenanceHistoryHeaderItem implements ListEntry2, JobIdentifiable {
    public final String id = "MaintenanceHistoryHeader";
    
    public MaintenanceHistoryHeaderItem() {
        super();
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendClosing(new StringBuilder("MaintenanceHistoryHeader(id="), id, ")");
    }
    
    @Override
    public final String getId() {
        return id;
    }

    /** The list's diff callback keys every history row by this; for this row it is its id. */
    @Override
    public final String getJobId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceHistoryHeaderItem)) {
            return false;
        }
        MaintenanceHistoryHeaderItem item = (MaintenanceHistoryHeaderItem) other;
        if (!com.ibm.icu.impl.u3_2.z(id, item.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance yields the same hash, because id is the same constant for all.
        return id.hashCode();
    }
}
