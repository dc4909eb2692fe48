/*
 * Maps each MaintenanceReportType ordinal to a case number starting at 1: PDF becomes 1, CSV
 * becomes 2, and every other constant stays at 0.
 */
package app.fleet.model;

import com.jaldevik.jcblivelink.data.models.MaintenanceReportType;

// Lookup table from report type ordinals to switch case indices.
public abstract class MaintenanceReportTypeMapping {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$models$MaintenanceReportType;

    static {
        // Each store is wrapped in a catch for NoSuchFieldError, so a constant missing at runtime
        // leaves its entry at 0 instead of failing class initialization.
        int[] iArr = new int[MaintenanceReportType.values().length];
        try {
            iArr[MaintenanceReportType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MaintenanceReportType.CSV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$models$MaintenanceReportType = iArr;
    }
}
