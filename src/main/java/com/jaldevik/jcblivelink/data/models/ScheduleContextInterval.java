/*
 * Represents one interval of a schedule: id and name, three ScheduleContextIntervalState values
 * named due, overdue and missed, a status, an optional dueOn instant and an optional dueAt
 * integer. The constructor passes the first six arguments to u3_2.I but not dueOn or dueAt, and
 * hashCode follows the same split by guarding only those two against null.
 * ScheduleContextIntervalKt builds these from DTOs and filters and orders lists of them.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;

import java.time.Instant;

public final class ScheduleContextInterval {

    public final String id;
    public final String name;
    public final ScheduleContextIntervalState due;
    public final ScheduleContextIntervalState overdue;
    public final ScheduleContextIntervalState missed;
    public final ScheduleContextStatus status;
    public final Instant dueOn;
    /**
     * Boxed Integer, so it can be null; toAppModel copies it straight from the DTO, and hashCode
     * adds 0 for it in that case.
     */
    public final Integer dueAt;

    public ScheduleContextInterval(
            String id,
            String name,
            ScheduleContextIntervalState due,
            ScheduleContextIntervalState overdue,
            ScheduleContextIntervalState missed,
            ScheduleContextStatus status,
            Instant dueOn,
            Integer dueAt
    ) {
        u3_2.I("id", id);
        u3_2.I("name", name);
        u3_2.I("due", due);
        u3_2.I("overdue", overdue);
        u3_2.I("missed", missed);
        u3_2.I("status", status);
        this.id = id;
        this.name = name;
        this.due = due;
        this.overdue = overdue;
        this.missed = missed;
        this.status = status;
        this.dueOn = dueOn;
        this.dueAt = dueAt;
    }

    public final ScheduleContextStatus getStatus() {
        return this.status;
    }

    public final ScheduleContextIntervalState getDue() {
        return this.due;
    }

    public final Instant getDueOn() {
        return this.dueOn;
    }

    public final Integer getDueAt() {
        return this.dueAt;
    }

    @Override
    public String toString() {
        return "ScheduleContextInterval(id=" + this.id + ", name=" + this.name + ", due=" + this.due + ", overdue=" + this.overdue + ", missed=" + this.missed + ", status=" + this.status + ", dueOn=" + this.dueOn + ", dueAt=" + this.dueAt + ")";
    }

    @Override
    public int hashCode() {
        // The first six fields are dereferenced directly, and the last two add 0 when null. For
        // example, with dueOn and dueAt both null the result is the running value after status
        // times 31 twice, that is times 961, plus 0.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.due.hashCode();
        result = result * 31 + this.overdue.hashCode();
        result = result * 31 + this.missed.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.dueOn == null ? 0 : this.dueOn.hashCode());
        result = result * 31 + (this.dueAt == null ? 0 : this.dueAt.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleContextInterval)) return false;
        ScheduleContextInterval that = (ScheduleContextInterval) other;
        if (!u3_2.z(this.id, that.id)) return false;
        if (!u3_2.z(this.name, that.name)) return false;
        if (!u3_2.z(this.due, that.due)) return false;
        if (!u3_2.z(this.overdue, that.overdue)) return false;
        if (!u3_2.z(this.missed, that.missed)) return false;
        // status is an enum compared with !=, while the three state objects go through u3_2.z like
        // the strings, so their own equality decides the result.
        if (this.status != that.status) return false;
        if (!u3_2.z(this.dueOn, that.dueOn)) return false;
        return u3_2.z(this.dueAt, that.dueAt);
    }
}
