/*
 * Immutable value for one day's silence window: the weekday plus start and end times kept as
 * display strings without any parsing, with value equality over all three fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

public final class GeofenceSilenceHoursInterval {
    /**
     * Compared with == in equals, which is enough because each value is a constant of the weekday
     * enum.
     */
    public final GeofenceSilenceHoursIntervalDay day;
    public final String displayEndTime;
    public final String displayStartTime;

    public GeofenceSilenceHoursInterval(GeofenceSilenceHoursIntervalDay day, String displayStartTime, String displayEndTime) {
        u3_2.I("day", day);
        u3_2.I("displayStartTime", displayStartTime);
        u3_2.I("displayEndTime", displayEndTime);
        this.day = day;
        this.displayStartTime = displayStartTime;
        this.displayEndTime = displayEndTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofenceSilenceHoursInterval)) {
            return false;
        }
        GeofenceSilenceHoursInterval geofenceSilenceHoursInterval = (GeofenceSilenceHoursInterval) obj;
        return this.day == geofenceSilenceHoursInterval.day && u3_2.z(this.displayStartTime, geofenceSilenceHoursInterval.displayStartTime) && u3_2.z(this.displayEndTime, geofenceSilenceHoursInterval.displayEndTime);
    }

    public final GeofenceSilenceHoursIntervalDay getDay() {
        return this.day;
    }

    public final String getDisplayEndTime() {
        return this.displayEndTime;
    }

    public final String getDisplayStartTime() {
        return this.displayStartTime;
    }

    @Override
    public int hashCode() {
        // All three fields are hashed without a null guard, so hashCode relies on the constructor
        // having received non-null values; the result is (day*31 + start)*31 + end, using each
        // field's own hash and wrapping on int overflow.
        return (((this.day.hashCode() * 31) + this.displayStartTime.hashCode()) * 31) + this.displayEndTime.hashCode();
    }

    @Override
    public String toString() {
        GeofenceSilenceHoursIntervalDay day = this.day;
        String displayStartTime = this.displayStartTime;
        return "GeofenceSilenceHoursInterval(day=" + day + ", displayStartTime=" + displayStartTime + ", displayEndTime=" + this.displayEndTime + ")";
    }
}
