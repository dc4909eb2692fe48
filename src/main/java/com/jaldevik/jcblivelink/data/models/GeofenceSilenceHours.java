/*
 * Immutable value pairing an inside-hours flag with a list of day intervals, with equals, hashCode
 * and toString derived from both fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class GeofenceSilenceHours {
    public final boolean insideHours;
    /**
     * When built by GeofenceSilenceHoursKt this holds one slot per weekday, Monday first, and a
     * day without an interval holds null.
     */
    public final List<GeofenceSilenceHoursInterval> intervals;

    public GeofenceSilenceHours(boolean insideHours, List<GeofenceSilenceHoursInterval> intervals) {
        u3_2.I("intervals", intervals);
        this.insideHours = insideHours;
        this.intervals = intervals;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceSilenceHours)) {
            return false;
        }
        GeofenceSilenceHours geofenceSilenceHours = (GeofenceSilenceHours) obj;
        return this.insideHours == geofenceSilenceHours.insideHours && u3_2.z(this.intervals, geofenceSilenceHours.intervals);
    }

    public final List<GeofenceSilenceHoursInterval> getIntervals() {
        return this.intervals;
    }

    @Override
    public int hashCode() {
        // Example: insideHours true and an empty list give (0*31 + 1)*31 + 1 = 32, since an empty
        // List hashes to 1.
        return (((0 * 31) + (this.insideHours ? 1 : 0)) * 31) + this.intervals.hashCode();
    }

    public final boolean isInsideHours() {
        return this.insideHours;
    }

    @Override
    public String toString() {
        boolean insideHours = this.insideHours;
        return "GeofenceSilenceHours(isInsideHours=" + insideHours + ", intervals=" + this.intervals + ")";
    }
}
