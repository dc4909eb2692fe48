/*
 * A date range option labelled by the all-time string; ALL_TIME holds a shared instance.
 */
package app.jobs;

import com.jaldevik.jcblivelink.R;

public final class AllTimeFilter extends DateRangeOption {
   public static final AllTimeFilter ALL_TIME = new AllTimeFilter();


   public AllTimeFilter() {
      super(R.string.geofence_filter_all_time);
   }
}
