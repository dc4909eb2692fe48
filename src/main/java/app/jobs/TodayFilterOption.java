/*
 * Date-range option for the current day, shared as a single INSTANCE and titled
 * geofence_filter_today. The start text is today at 00:00:00 and the end text is today at
 * 23:59:59, both formatted with ISO_LOCAL_DATE_TIME. Each method reads the clock separately, so if
 * calls straddle midnight the start and end can fall on different days.
 */
package app.jobs;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TodayFilterOption extends DateRangeOption {
   public static final TodayFilterOption INSTANCE = new TodayFilterOption();

   public TodayFilterOption() {
      super(R.string.geofence_filter_today);
   }

   @Override
   public final String endDateText() {
      LocalDateTime now = LocalDateTime.now();
      u3_2.H("now()", now);
      // withSecond leaves the nanoseconds as they are, so the text can end in 23:59:59 followed by
      // the current fraction of a second.
      LocalDateTime endOfDay = now.withHour(23).withMinute(59).withSecond(59);
      u3_2.H("this.withHour(23).withMinute(59).withSecond(59)", endOfDay);
      // A LocalDateTime carries no zone and ISO_LOCAL_DATE_TIME prints no offset, so the text is
      // the local wall-clock value without a zone.
      String text = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault()).format(endOfDay);
      u3_2.H("formatter.format(this)", text);
      return text;
   }

   @Override
   public final String startDateText() {
      LocalDateTime now = LocalDateTime.now();
      u3_2.H("now()", now);
      // The nanoseconds are kept here as well, so the start text can carry a fraction after
      // 00:00:00.
      LocalDateTime startOfDay = now.withHour(0).withMinute(0).withSecond(0);
      u3_2.H("this.withHour(0).withMinute(0).withSecond(0)", startOfDay);
      String text = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault()).format(startOfDay);
      u3_2.H("formatter.format(this)", text);
      return text;
   }
}
