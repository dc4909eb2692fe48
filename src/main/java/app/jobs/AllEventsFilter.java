/*
 * The shared geofence filter with no event type, labelled by the all-events string.
 */
package app.jobs;

import com.jaldevik.jcblivelink.R;

public final class AllEventsFilter extends GeofenceEventFilter {
   public static final AllEventsFilter ALL_EVENTS = new AllEventsFilter();


   public AllEventsFilter() {
      super(null, R.string.geofence_filter_all_events);
   }
}
