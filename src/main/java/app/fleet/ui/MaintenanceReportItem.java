/*
 * Wraps a MaintenanceReport with flags telling whether it is the first or last entry, and exposes
 * the report's job download id as its key.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.models.MaintenanceReport;

public final class MaintenanceReportItem implements Keyed {

    public final MaintenanceReport report;
    public final boolean isFirstItem;
    public final boolean isLastItem;
    public final String jobDownloadId;


    public MaintenanceReportItem(final MaintenanceReport report, final boolean isFirstItem, final boolean isLastItem) {
        u3_2.I("report", report);
        this.report = report;
        this.isFirstItem = isFirstItem;
        this.isLastItem = isLastItem;
        // The id is read once here, so key() returns the value taken at construction, not a fresh
        // read from report.
        this.jobDownloadId = report.getJobDownloadId();
    }


    @Override
    public final String toString() {
        return "MaintenanceReportItem(report=" + this.report + ", isFirstItem=" + this.isFirstItem + ", isLastItem=" + this.isLastItem + ")";
    }


    @Override
    public final int hashCode() {
        // jobDownloadId plays no part in hashCode, equals or toString. Example: report hash 10
        // with isFirstItem true and isLastItem false gives (10*31+1)*31+0 = 9641.
        int result = this.report.hashCode();
        result = result * 31 + (this.isFirstItem ? 1 : 0);
        result = result * 31 + (this.isLastItem ? 1 : 0);
        return result;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MaintenanceReportItem)) return false;
        final MaintenanceReportItem that = (MaintenanceReportItem) other;

        // Two items for the same report differ when their position flags differ, so moving a
        // report into or out of the first or last slot yields an unequal item.
        if (!u3_2.z(this.report, that.report)) return false;
        if (isFirstItem != that.isFirstItem) return false;

        return isLastItem == that.isLastItem;
    }


    @Override
    public final String key() {
        return jobDownloadId;
    }

}
