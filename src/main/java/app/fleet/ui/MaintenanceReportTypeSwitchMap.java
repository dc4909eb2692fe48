/*
 * Builds a lookup from MaintenanceReportType ordinals to small case numbers: PDF maps to 1, CSV to
 * 2, and every other constant keeps the default 0.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.data.models.MaintenanceReportType;

public abstract class MaintenanceReportTypeSwitchMap {

    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$models$MaintenanceReportType;

    static {
        final int[] map = new int[MaintenanceReportType.values().length];
        // Each assignment has its own try, so if one constant is missing at run time and
        // NoSuchFieldError is raised, the other entry is still filled.
        try {
            map[MaintenanceReportType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            map[MaintenanceReportType.CSV.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}

        $SwitchMap$com$jcb$jcblivelink$data$models$MaintenanceReportType = map;
    }

}
