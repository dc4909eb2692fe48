/*
 * List adapter for the geofence details event list. onCreateViewHolder inflates the event row
 * layout through data binding and wraps it in a GeofenceEventViewHolder2, passing along the click
 * callback given to the constructor. onBindViewHolder stores the event at the given position on
 * that holder and on its binding. It then sets bit 1 of the binding's mDirtyFlags and calls c(23)
 * and q() on the binding.
 */
package app.geofence;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GeofenceEventBinding3;
import app.databinding.GeofenceEventItemBinding;
import app.fleet.ui.ItemDiffCallback;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;

public final class GeofenceEventAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * One diff callback, shared by every instance of this adapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(12);
    public final Function1 onEventClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GeofenceEventViewHolder2 viewHolder = (GeofenceEventViewHolder2) holder;
        GeofenceEvent geofenceEvent = (GeofenceEvent) getItem(position);
        // A null item skips binding entirely, so a recycled holder keeps the event and values it
        // was last given.
        if (geofenceEvent != null) {
            viewHolder.event = geofenceEvent;
            GeofenceEventItemBinding geofenceEventItemBinding = (GeofenceEventItemBinding) viewHolder.binding;
            geofenceEventItemBinding.item = geofenceEvent;
            // The flag bit is set while holding the binding's own lock.
            synchronized (geofenceEventItemBinding) {
                geofenceEventItemBinding.mDirtyFlags |= 1L;
            }
            geofenceEventItemBinding.c(23);
            geofenceEventItemBinding.q();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        u3_2.I("parent", recyclerView);
        LayoutInflater fromContext = LayoutInflater.from(recyclerView.getContext());
        int dataVersion = GeofenceEventBinding3.dataVersion;
        GeofenceEventBinding3 inflate = (GeofenceEventBinding3) androidx.databinding.n_2.k(fromContext, R.layout.geofence_details_events_list_item, recyclerView, false, androidx.databinding.e_2.b);
        u3_2.H("inflate(\n               \u2026     false,\n            )", inflate);
        return new GeofenceEventViewHolder2(inflate, this.onEventClick);
    }

    /**
     * The callback is stored once and handed to every holder this adapter creates.
     */
    public GeofenceEventAdapter(Function1 dispatchingLambda) {
        super(diffCallback);
        this.onEventClick = dispatchingLambda;
    }
}
