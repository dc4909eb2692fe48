/*
 * A shared geofence filter that matches arrived events, labelled by the entering string; ENTERING
 * holds a ready instance.
 */
package app.jobs;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceEventType;

public final class EnteringFilter extends GeofenceEventFilter {
   public static final EnteringFilter ENTERING = new EnteringFilter();


   public EnteringFilter() {
      super(GeofenceEventType.ARRIVED, R.string.geofence_filter_entering);
   }
}
