/*
 * Maps a maintenance report DTO to MaintenanceReport, returning null when jobDownloadId is
 * missing.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceReportDto;

public abstract class MaintenanceReportKt {
    public static final MaintenanceReport toAppModel(MaintenanceReportDto maintenanceReportDto) {
        u3_2.I("<this>", maintenanceReportDto);
        if (maintenanceReportDto.getJobDownloadId() == null) {
            return null;
        }
        // The type and status strings go through each companion's fromString; assetId and
        // generated are copied as they are.
        return new MaintenanceReport(maintenanceReportDto.getJobDownloadId(), maintenanceReportDto.getAssetId(), MaintenanceReportType.Companion.fromString(maintenanceReportDto.getType()), MaintenanceReportStatus.Companion.fromString(maintenanceReportDto.getStatus()), maintenanceReportDto.getGenerated());
    }
}
