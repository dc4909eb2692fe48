/*
 * A shared geofence filter that matches departed events, labelled by the departing string;
 * DEPARTING holds a ready instance.
 */
package app.jobs;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceEventType;

public final class DepartingFilter extends GeofenceEventFilter {
   public static final DepartingFilter DEPARTING = new DepartingFilter();


   public DepartingFilter() {
      super(GeofenceEventType.DEPARTED, R.string.geofence_filter_departing);
   }
}
