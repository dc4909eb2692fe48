/*
 * Pairs a day text with a time text as one silence-hours row, with value equality over both.
 */
package app.jobs;

import app.content.ResourceText;
import app.content.TextSource;

import com.ibm.icu.impl.u3_2;

public final class SilenceHoursItem {
    /**
     * Accepts ResourceText values but stores them as TextSource; neither argument is checked, and
     * hashCode needs both to be non-null.
     */
    public SilenceHoursItem(ResourceText resourceText, ResourceText resourceText2) {
        this.day = resourceText;
        this.time = resourceText2;
    }

    public final int hashCode() {
        // The day hash is multiplied by 31 and the time hash added; for example, day 2 and time 5
        // give 67.
        return this.time.hashCode() + (this.day.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SilenceHoursItem)) {
            return false;
        }
        SilenceHoursItem silenceHoursItem = (SilenceHoursItem) obj;
        return u3_2.z(this.day, silenceHoursItem.day) && u3_2.z(this.time, silenceHoursItem.time);
    }

    public final String toString() {
        // The printed label is GeofenceSilenceHoursItem, not the class name.
        return "GeofenceSilenceHoursItem(day=" + this.day + ", time=" + this.time + ")";
    }

    public final TextSource day;
    public final TextSource time;
}
