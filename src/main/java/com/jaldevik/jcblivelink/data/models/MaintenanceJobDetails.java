/*
 * Immutable detail record for one maintenance job, built by MaintenanceJobDetailsKt from a
 * job-details DTO and its optional metadata. All eleven fields take part in equals, hashCode and
 * toString in the same order as the constructor parameters, and hashCode tolerates null in every
 * field except jobId.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

public final class MaintenanceJobDetails {
    public final String comments;
    public final String completedBy;
    /**
     * Holds the DTO's completed value under a different name.
     */
    public final Instant date;
    public final String enteredBy;
    public final String jobId;
    /**
     * Taken from the metadata's partsInvoice, so it is null whenever the DTO has no metadata.
     */
    public final String partsInvoice;
    public final String scheduleInterval;
    public final String scheduleName;
    public final String servicedBy;
    /**
     * Kept as a String and taken from the metadata's servicedAtHours, so it is null whenever the
     * DTO has no metadata.
     */
    public final String totalHours;
    public final String type;

    /**
     * Parameter order differs from the field declaration order: the instant comes fourth and
     * scheduleInterval last, and since most parameters are Strings the compiler will not catch two
     * of them passed in swapped positions.
     */
    public MaintenanceJobDetails(String jobId, String scheduleName, String totalHours, Instant date, String type, String completedBy, String servicedBy, String enteredBy, String partsInvoice, String comments, String scheduleInterval) {
        u3_2.I("jobId", jobId);
        this.jobId = jobId;
        this.scheduleName = scheduleName;
        this.totalHours = totalHours;
        this.date = date;
        this.type = type;
        this.completedBy = completedBy;
        this.servicedBy = servicedBy;
        this.enteredBy = enteredBy;
        this.partsInvoice = partsInvoice;
        this.comments = comments;
        this.scheduleInterval = scheduleInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceJobDetails)) {
            return false;
        }
        MaintenanceJobDetails maintenanceJobDetails = (MaintenanceJobDetails) obj;
        // Equality needs all eleven fields to match, so two details for the same jobId compare
        // unequal when any comment or metadata value differs.
        return u3_2.z(this.jobId, maintenanceJobDetails.jobId) && u3_2.z(this.scheduleName, maintenanceJobDetails.scheduleName) && u3_2.z(this.totalHours, maintenanceJobDetails.totalHours) && u3_2.z(this.date, maintenanceJobDetails.date) && u3_2.z(this.type, maintenanceJobDetails.type) && u3_2.z(this.completedBy, maintenanceJobDetails.completedBy) && u3_2.z(this.servicedBy, maintenanceJobDetails.servicedBy) && u3_2.z(this.enteredBy, maintenanceJobDetails.enteredBy) && u3_2.z(this.partsInvoice, maintenanceJobDetails.partsInvoice) && u3_2.z(this.comments, maintenanceJobDetails.comments) && u3_2.z(this.scheduleInterval, maintenanceJobDetails.scheduleInterval);
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getCompletedBy() {
        return this.completedBy;
    }

    public final Instant getDate() {
        return this.date;
    }

    public final String getEnteredBy() {
        return this.enteredBy;
    }

    public final String getPartsInvoice() {
        return this.partsInvoice;
    }

    public final String getScheduleInterval() {
        return this.scheduleInterval;
    }

    public final String getScheduleName() {
        return this.scheduleName;
    }

    public final String getServicedBy() {
        return this.servicedBy;
    }

    public final String getTotalHours() {
        return this.totalHours;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as running*31 + fieldHash, with 0 for null; e.g. a jobId hash h
        // with all other fields null gives h*31^10, wrapping on int overflow.
        int hashCode = this.jobId.hashCode();
        String scheduleName = this.scheduleName;
        int i = 0;
        int hashCode2 = (((hashCode * 31) + (scheduleName == null ? 0 : scheduleName.hashCode())) * 31) + (this.totalHours == null ? 0 : this.totalHours.hashCode());
        Instant date = this.date;
        int i2 = hashCode2 * 31;
        int i3 = (i2 + (date == null ? 0 : date.hashCode())) * 31;
        String type = this.type;
        // instanceof String is false for null, so a null type adds 0 like the other nullable
        // fields.
        if (type instanceof String) {
            i = type.hashCode();
        }
        return ((((((i3 + i) * 31 + (this.completedBy == null ? 0 : this.completedBy.hashCode())) * 31 + (this.servicedBy == null ? 0 : this.servicedBy.hashCode())) * 31 + (this.enteredBy == null ? 0 : this.enteredBy.hashCode())) * 31 + (this.partsInvoice == null ? 0 : this.partsInvoice.hashCode())) * 31 + (this.comments == null ? 0 : this.comments.hashCode())) * 31 + (this.scheduleInterval == null ? 0 : this.scheduleInterval.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MaintenanceJobDetails(jobId=");
        sb.append(this.jobId);
        sb.append(", scheduleName=");
        sb.append(this.scheduleName);
        sb.append(", totalHours=");
        sb.append(this.totalHours);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", completedBy=");
        sb.append(this.completedBy);
        sb.append(", servicedBy=");
        sb.append(this.servicedBy);
        sb.append(", enteredBy=");
        sb.append(this.enteredBy);
        sb.append(", partsInvoice=");
        sb.append(this.partsInvoice);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", scheduleInterval=");
        sb.append(this.scheduleInterval);
        sb.append(")");
        return sb.toString();
    }

}
