/*
 * A date range option holding a chosen start and end, which it renders as ISO local date-time
 * text. startDateText snaps the start to midnight and endDateText snaps the end to 23:59:59, so
 * the range covers whole days at both ends. Equality and hashing are based on both dates.
 */
package app.jobs;

import com.jaldevik.jcblivelink.R;

import com.ibm.icu.impl.u3_2;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class CustomDateRangeFilter extends DateRangeOption {
   public final LocalDateTime dateFrom;
   public final LocalDateTime dateTo;


   public CustomDateRangeFilter(LocalDateTime dateFrom, LocalDateTime dateTo) {
      super(R.string.geofence_filter_custom);
      this.dateFrom = dateFrom;
      this.dateTo = dateTo;
   }

   // Bits of mask select which arguments are replaced by this filter's current values.
   public static CustomDateRangeFilter copy$default(CustomDateRangeFilter filter, LocalDateTime dateFrom, LocalDateTime dateTo, int mask) {
      if ((mask & 1) != 0) {
         dateFrom = filter.dateFrom;
      }
      if ((mask & 2) != 0) {
         dateTo = filter.dateTo;
      }
      return new CustomDateRangeFilter(dateFrom, dateTo);
   }

   @Override
   public final String endDateText() {
      LocalDateTime $this$toTime = this.dateTo;
      // Only the hour, minute and second change and the nanoseconds stay, so an end at 10:15:30.5
      // gives 23:59:59.5 of the same day.
      LocalDateTime endOfDay = $this$toTime.withHour(23).withMinute(59).withSecond(59);
      // A LocalDateTime carries no zone, and this pattern prints none, so the attached system zone
      // leaves the wall-clock text unchanged.
      DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault());
      String formatted = formatter.format(endOfDay);
      return formatted;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CustomDateRangeFilter)) {
         return false;
      } else {
         CustomDateRangeFilter otherFilter = (CustomDateRangeFilter)other;
         if(!u3_2.z(this.dateFrom, otherFilter.dateFrom)) {
            return false;
         } else if(!u3_2.z(this.dateTo, otherFilter.dateTo)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.dateFrom.hashCode() * 31 + this.dateTo.hashCode();
   }

   @Override
   public final String startDateText() {
      LocalDateTime $this$startOfDay = this.dateFrom;
      // Example: a start at 10:15:30 becomes 00:00:00 of the same day, with any nanoseconds kept.
      LocalDateTime startOfDay = $this$startOfDay.withHour(0).withMinute(0).withSecond(0);
      DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault());
      String formatted = formatter.format(startOfDay);
      return formatted;
   }

   @Override
   public final String toString() {
      return "Custom(dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ")";
   }
}
