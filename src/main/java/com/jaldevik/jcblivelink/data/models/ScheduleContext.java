/*
 * Holds one schedule: its id, name, ScheduleContextStatus, ScheduleContextType, list of intervals,
 * and creation and modification instants. The constructor passes each of the seven arguments to
 * u3_2.I before storing any of them. Unlike OperatorCheckDetails, hashCode calls hashCode on every
 * field directly. equals compares the two enums by identity and the rest through u3_2.z.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextType;

import java.time.Instant;

import java.util.List;

public final class ScheduleContext {

    public final String id;
    public final String scheduleName;
    public final ScheduleContextStatus status;
    public final ScheduleContextType type;
    /**
     * Stored as passed, so the list is shared with the caller; ScheduleContextIntervalKt.sorted
     * takes such a list and returns a filtered, ordered new one without changing it.
     */
    public final List<ScheduleContextInterval> intervals;
    public final Instant created;
    public final Instant modified;

    public ScheduleContext(
            String id,
            String scheduleName,
            ScheduleContextStatus status,
            ScheduleContextType type,
            List<ScheduleContextInterval> intervals,
            Instant created,
            Instant modified
    ) {
        u3_2.I("id", id);
        u3_2.I("scheduleName", scheduleName);
        u3_2.I("status", status);
        u3_2.I("type", type);
        u3_2.I("intervals", intervals);
        u3_2.I("created", created);
        u3_2.I("modified", modified);
        this.id = id;
        this.scheduleName = scheduleName;
        this.status = status;
        this.type = type;
        this.intervals = intervals;
        this.created = created;
        this.modified = modified;
    }

    public final String getId() {
        return this.id;
    }

    public final String getScheduleName() {
        return this.scheduleName;
    }

    public final ScheduleContextStatus getStatus() {
        return this.status;
    }

    public final ScheduleContextType getType() {
        return this.type;
    }

    public final List<ScheduleContextInterval> getIntervals() {
        return this.intervals;
    }

    @Override
    public String toString() {
        return "ScheduleContext(id=" + this.id + ", scheduleName=" + this.scheduleName + ", status=" + this.status + ", type=" + this.type + ", intervals=" + this.intervals + ", created=" + this.created + ", modified=" + this.modified + ")";
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced without a null guard, so a ScheduleContext holding a null
        // field throws NullPointerException here. Each field multiplies the running result by 31
        // before its own hash is added, so field order changes the result.
        int result = this.id.hashCode();
        result = result * 31 + this.scheduleName.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.intervals.hashCode();
        result = result * 31 + this.created.hashCode();
        result = result * 31 + this.modified.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleContext)) return false;
        ScheduleContext that = (ScheduleContext) other;
        // The && chain stops at the first differing field. status and type are enums compared with
        // ==, while the intervals list is compared as a whole through u3_2.z, which makes each
        // ScheduleContextInterval's equals part of the result.
        return u3_2.z(this.id, that.id) &&
                u3_2.z(this.scheduleName, that.scheduleName) &&
                this.status == that.status &&
                this.type == that.type &&
                u3_2.z(this.intervals, that.intervals) &&
                u3_2.z(this.created, that.created) &&
                u3_2.z(this.modified, that.modified);
    }
}
