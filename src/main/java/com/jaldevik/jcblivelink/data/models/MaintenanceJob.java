/*
 * Immutable summary of one maintenance job with equals, hashCode and toString over all six fields;
 * MaintenanceJobKt creates it only when both jobId and scheduleName are present.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

public final class MaintenanceJob {
    /**
     * Copied from the DTO's completed value and may be null.
     */
    public final Instant completed;
    /**
     * Filled from the DTO's job type name by MaintenanceJobKt, not from any completed-by value.
     */
    public final String completedBy;
    public final String jobId;
    /**
     * Taken from the DTO's schedule interval name.
     */
    public final String scheduleInterval;
    public final String scheduleName;
    public final String type;

    public MaintenanceJob(String jobId, String scheduleName, String scheduleInterval, String type, Instant completed, String completedBy) {
        u3_2.I("jobId", jobId);
        u3_2.I("scheduleName", scheduleName);
        this.jobId = jobId;
        this.scheduleName = scheduleName;
        this.scheduleInterval = scheduleInterval;
        this.type = type;
        this.completed = completed;
        this.completedBy = completedBy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceJob)) {
            return false;
        }
        MaintenanceJob maintenanceJob = (MaintenanceJob) obj;
        // Every one of the six fields must match; no field acts as a key on its own, so two jobs
        // with the same jobId but different completion data are unequal.
        return u3_2.z(this.jobId, maintenanceJob.jobId) && u3_2.z(this.scheduleName, maintenanceJob.scheduleName) && u3_2.z(this.scheduleInterval, maintenanceJob.scheduleInterval) && u3_2.z(this.type, maintenanceJob.type) && u3_2.z(this.completed, maintenanceJob.completed) && u3_2.z(this.completedBy, maintenanceJob.completedBy);
    }

    public final Instant getCompleted() {
        return this.completed;
    }

    public final String getCompletedBy() {
        return this.completedBy;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final String getScheduleInterval() {
        return this.scheduleInterval;
    }

    public final String getScheduleName() {
        return this.scheduleName;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // jobId and scheduleName are hashed with no null guard, while scheduleInterval, type,
        // completed and completedBy add 0 when null; the six fields hashed are the same six that
        // equals compares, which keeps equal jobs at equal hashes.
        int hashCode = ((this.jobId.hashCode() * 31) + this.scheduleName.hashCode()) * 31;
        String scheduleInterval = this.scheduleInterval;
        int i = 0;
        int hashCode2 = (hashCode + (scheduleInterval == null ? 0 : scheduleInterval.hashCode())) * 31;
        String type = this.type;
        int hashCode3 = (hashCode2 + (type == null ? 0 : type.hashCode())) * 31;
        Instant completed = this.completed;
        int hashCode4 = (hashCode3 + (completed == null ? 0 : completed.hashCode())) * 31;
        String completedBy = this.completedBy;
        if (completedBy != null) {
            i = completedBy.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MaintenanceJob(jobId=");
        sb.append(this.jobId);
        sb.append(", scheduleName=");
        sb.append(this.scheduleName);
        sb.append(", scheduleInterval=");
        sb.append(this.scheduleInterval);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", completedBy=");
        sb.append(this.completedBy);
        sb.append(")");
        return sb.toString();
    }

}
