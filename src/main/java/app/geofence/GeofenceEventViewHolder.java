/*
 * Row holder for a geofence event: the view in the binding's e field becomes the item view, and a
 * click on it passes the holder's event field to the callback. That field is never set here, so a
 * click before any bind step passes null.
 */
package app.geofence;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GeofenceEventBindingBase;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;

import kotlin.jvm.functions.Function1;

public final class GeofenceEventViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final GeofenceEventBindingBase binding;
    public GeofenceEvent event;

    public GeofenceEventViewHolder(GeofenceEventBindingBase geofenceEventBindingBase, Function1 caseCallback) {
        super(geofenceEventBindingBase.e);
        u3_2.I("onEventClick", caseCallback);
        View view = geofenceEventBindingBase.e;
        this.binding = geofenceEventBindingBase;
        // The click reads the current event of this holder.
        view.setOnClickListener(clicked -> caseCallback.invoke(this.event));
    }
}
