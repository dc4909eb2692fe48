/*
 * A paged RecyclerView adapter for geofence search results. Each row inflates geofence_list_item
 * through data binding. onBindViewHolder places the GeofenceSearchItem in the binding and sets the
 * handler from the constructor as the binding's view model. Null items are left unbound.
 */
package app.geofence;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GeofenceItemBinding;
import app.databinding.GeofenceSearchItemBinding;
import androidx.paging.PagingDataAdapter;
import app.fleet.ui.ItemDiffCallback;
import handlers.GeofenceSearchHandler;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem;

public final class GeofenceSearchAdapter
        extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);
    /**
     * Set once in the constructor, after u3_2.I checks the handler, and given to every bound row.
     */
    public final GeofenceSearchHandler handler;

    public GeofenceSearchAdapter(GeofenceSearchHandler handler) {
        super(DIFF_CALLBACK);
        u3_2.I("handler", handler);
        this.handler = handler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GeofenceListViewHolder GeofenceListViewHolder = (GeofenceListViewHolder) holder;
        GeofenceSearchItem item = (GeofenceSearchItem) getItem(position);
        // PagingDataAdapter.getItem returns null for placeholder positions; those rows keep
        // whatever they showed before.
        if (item != null) {
            GeofenceSearchHandler handler = this.handler;
            u3_2.I("handler", handler);
            GeofenceItemBinding binding = (GeofenceItemBinding) GeofenceListViewHolder.binding;
            binding.mItem = item;
            // Bit 2 of mDirtyFlags is set while holding the binding's own monitor; c(23) and q()
            // then run on the binding.
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.c(23);
            binding.q();
            // The handler is set last, after the item update.
            GeofenceListViewHolder.binding.setViewModel(handler);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        u3_2.I("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int dummy = GeofenceSearchItemBinding.DEFAULT_VALUE;
        // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
        GeofenceSearchItemBinding geofenceSearchItemBinding = (GeofenceSearchItemBinding) androidx.databinding.n_2.k(from, R.layout.geofence_list_item, recyclerView, false,
                androidx.databinding.e_2.b);
        u3_2.H("inflate(\n               \u2026     false,\n            )", geofenceSearchItemBinding);
        return new GeofenceListViewHolder(geofenceSearchItemBinding);
    }
}
