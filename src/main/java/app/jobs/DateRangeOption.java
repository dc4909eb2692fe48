package app.jobs;

import app.assets.TextBindingAdapter;

/**
 * Base for date range filters; both bounds default to empty text when a subclass gives no range.
 */
public abstract class DateRangeOption extends TextBindingAdapter {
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
