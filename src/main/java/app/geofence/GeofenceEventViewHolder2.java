/*
 * Row view holder for a geofence event list: it keeps the row binding and sends the row's current
 * event to the onEventClick callback when the row is tapped.
 */
package app.geofence;

import android.view.View;

import app.databinding.GeofenceEventBinding3;
import kotlin.jvm.functions.Function1;
import app.ui.cases.BaseViewHolder;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;

public final class GeofenceEventViewHolder2 extends BaseViewHolder {
    public final GeofenceEventBinding3 binding;

    public GeofenceEventViewHolder2(GeofenceEventBinding3 binding, Function1 onEventClick) {
        super(binding.getRoot());

        u3_2.I("onEventClick", onEventClick);
        View view = binding.getRoot();
        this.binding = binding;
        // A click passes the row's current event to the callback.
        view.setOnClickListener(clicked -> onEventClick.invoke(this.event));
    }

    /**
     * Public and never assigned here, so it stays null until set from outside; a tap before then
     * passes null to the callback.
     */
    public GeofenceEvent event;
    public static final int VIEW_TYPE_EVENT = 0;
}
