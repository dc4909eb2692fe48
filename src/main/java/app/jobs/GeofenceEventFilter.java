/*
 * Base for geofence filters, pairing an event type, which is null for all events, with a label
 * string resource.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.models.GeofenceEventType;



public abstract class GeofenceEventFilter {
   public final GeofenceEventType eventType;
   public final int labelRes;


   public GeofenceEventFilter(GeofenceEventType eventType, int labelRes) {
      this.eventType = eventType;
      this.labelRes = labelRes;
   }
}
