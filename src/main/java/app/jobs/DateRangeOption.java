/*
 * Base for date-range choices, holding a title resource id and start and end texts that subclasses
 * such as TodayFilterOption override.
 */
package app.jobs;


public abstract class DateRangeOption {
   public final int titleResId;

   public DateRangeOption(int titleResId) {
      this.titleResId = titleResId;
   }

   public String endDateText() {
      return "";
   }

   public String startDateText() {
      return "";
   }
}
