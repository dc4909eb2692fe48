/*
 * Holds ISO local date-time strings for the start and the end of the current day, along with two
 * fixed key names. The strings are computed once, at construction.
 */
package livelink.status;

import j$.time.LocalDateTime;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

public abstract class DailyTimeWindow {
    public final String startOfDay;
    public final String endOfDay;
    public final String maxSpeedKey;
    public final String maxKey;

    // Builds today's window from 00:00:00 to 23:59:59 in the system time zone
    public DailyTimeWindow() {
        maxSpeedKey = "max_speed";
        maxKey = "max";
        LocalDateTime now = LocalDateTime.now();
        // Nanoseconds are not cleared, so the output can carry the current fractional second, as
        // in T00:00:00.123.
        LocalDateTime dayStart = now.withHour(0).withMinute(0).withSecond(0);
        // For a LocalDateTime, withZone adds no offset to ISO_LOCAL_DATE_TIME output, so the
        // string is the plain local value.
        startOfDay = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault()).format(dayStart);
        // now() is read again here, separately from the start value.
        LocalDateTime current = LocalDateTime.now();
        LocalDateTime dayEnd = current.withHour(23).withMinute(59).withSecond(59);
        endOfDay = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault()).format(dayEnd);
    }
}
