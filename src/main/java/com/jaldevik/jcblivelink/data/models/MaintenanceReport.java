/*
 * Immutable record of a generated maintenance report download, holding its download id, asset id,
 * report type, status and generation instant, with equals, hashCode and toString over all five
 * fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

public final class MaintenanceReport {
    /**
     * Has no getter method, unlike the other four fields, so it is read through the public field.
     */
    public final String assetId;
    public final Instant generated;
    public final String jobDownloadId;
    /**
     * type and status come from each companion's fromString in MaintenanceReportKt and are
     * compared with == in equals.
     */
    public final MaintenanceReportStatus status;
    public final MaintenanceReportType type;

    public MaintenanceReport(String jobDownloadId, String assetId, MaintenanceReportType type, MaintenanceReportStatus status, Instant generated) {
        u3_2.I("jobDownloadId", jobDownloadId);
        this.jobDownloadId = jobDownloadId;
        this.assetId = assetId;
        this.type = type;
        this.status = status;
        this.generated = generated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceReport)) {
            return false;
        }
        MaintenanceReport maintenanceReport = (MaintenanceReport) obj;
        return u3_2.z(this.jobDownloadId, maintenanceReport.jobDownloadId) && u3_2.z(this.assetId, maintenanceReport.assetId) && this.type == maintenanceReport.type && this.status == maintenanceReport.status && u3_2.z(this.generated, maintenanceReport.generated);
    }

    public final Instant getGenerated() {
        return this.generated;
    }

    public final String getJobDownloadId() {
        return this.jobDownloadId;
    }

    public final MaintenanceReportStatus getStatus() {
        return this.status;
    }

    public final MaintenanceReportType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // jobDownloadId is hashed directly while assetId, type, status and generated each add 0
        // when null; e.g. a download id hash h with the rest null gives h*31^4.
        int hashCode = this.jobDownloadId.hashCode();
        String assetId = this.assetId;
        int i = 0;
        int hashCode2 = (((hashCode * 31) + (assetId == null ? 0 : assetId.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode());
        MaintenanceReportStatus maintenanceReportStatus = this.status;
        int hashCode3 = ((hashCode2 * 31) + (maintenanceReportStatus == null ? 0 : maintenanceReportStatus.hashCode())) * 31;
        Instant instant = this.generated;
        if (instant != null) {
            i = instant.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MaintenanceReport(jobDownloadId=");
        sb.append(this.jobDownloadId);
        sb.append(", assetId=");
        sb.append(this.assetId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", generated=");
        sb.append(this.generated);
        sb.append(")");
        return sb.toString();
    }

}
