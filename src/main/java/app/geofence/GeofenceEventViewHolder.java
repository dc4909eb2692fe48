package app.geofence;

import android.view.View;

import app.databinding.GeofenceEventBindingBase;

import clicks.CallbackClickListener;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;

import kotlin.jvm.functions.Function1;

import app.fleet.ui.ItemViewHolder;

/**
 * Row holder that forwards clicks on the whole row to the supplied callback.
 */
public final class GeofenceEventViewHolder extends ItemViewHolder {
    public static final int VIEW_TYPE = 0;
    public final GeofenceEventBindingBase binding;
    public GeofenceEvent event;

    public GeofenceEventViewHolder(GeofenceEventBindingBase geofenceEventBindingBase, Function1 caseCallback) {
        super(geofenceEventBindingBase.e);
        u3_2.I("onEventClick", caseCallback);
        View view = geofenceEventBindingBase.e;
        this.binding = geofenceEventBindingBase;
        // The listener holds this holder so the click can read the current event.
        view.setOnClickListener(new CallbackClickListener(caseCallback, 2, this));
    }
}
