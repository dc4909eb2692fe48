/*
 * Immutable pair of an optional hour count and an optional Instant, with value-style equality,
 * hashing and text form, so two instances built from the same values compare and hash alike.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

public final class ScheduleContextIntervalState {
    public final Integer hours;
    public final Instant date;

    public ScheduleContextIntervalState(Integer num, Instant instant) {
        this.hours = num;
        this.date = instant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleContextIntervalState)) {
            return false;
        }
        ScheduleContextIntervalState scheduleContextIntervalState = (ScheduleContextIntervalState) obj;
        // Equal only when the u3_2.z check passes for hours and then for date; a null or foreign
        // obj has already failed the instanceof test above.
        if (u3_2.z(this.hours, scheduleContextIntervalState.hours) && u3_2.z(this.date, scheduleContextIntervalState.date)) {
            return true;
        }
        return false;
    }

    public final Instant getDate() {
        return this.date;
    }

    public final Integer getHours() {
        return this.hours;
    }

    @Override
    public int hashCode() {
        // Either field may be null and then counts as 0, so hours 2 with a null date gives 2*31+0
        // = 62.
        int i;
        Integer num = this.hours;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i3 = i * 31;
        Instant instant = this.date;
        if (instant != null) {
            i2 = instant.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "ScheduleContextIntervalState(hours=" + this.hours + ", date=" + this.date + ")";
    }
}
