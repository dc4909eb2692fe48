package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.ErrorLogger;
import app.databinding.FleetGroupBinding;
import app.databinding.TextImageBinding;
import app.databinding.TitleTextBinding;
import callbacks.ActionCallback;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import recycler.ListAdapterBase;
import recycler.ListViewHolder;

/**
 * Adapter with two row kinds: group rows use view type 0 and asset counter rows use view type 1.
 */
public final class FleetListAdapter extends ListAdapterBase {

    public final ActionCallback callback;


    public FleetListAdapter(final CaseCallback callback) {
        super(ViewTypeConstantsAlt.INSTANCE);
        this.callback = callback;
    }


    @Override
    public final ListViewHolder onCreateViewHolder(final RecyclerView parent, final int viewType) {
        u3_2.I("parent", parent);
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // These view type numbers must match the values returned by getItemViewType.
        switch (viewType) {
            case 0: {
                final TextImageBinding binding = (TextImageBinding) androidx.databinding.n_2.k(layoutInflater,
                        R.layout.fleet_group_list_item, parent, false, androidx.databinding.e_2.b);
                u3_2.H("inflate(layoutInflater, parent, false)", binding);
                return (new BindingViewHolder(binding));
            }
            case 1: {
                final TitleTextBinding binding = (TitleTextBinding) androidx.databinding.n_2.k(layoutInflater,
                        R.layout.fleet_asset_counter, parent, false, androidx.databinding.e_2.b);
                u3_2.H("inflate(layoutInflater, parent, false)", binding);
                return (new DetailItemViewHolder(binding));
            }
            default:
                // Any other view type means the two methods have drifted apart.
                throw new RuntimeException(ErrorLogger.format("Unexpected view type: ", viewType));
        }
    }


    @Override
    public final void onBindViewHolder(final ListViewHolder holder, final int position) {
        final FleetListItem current = (FleetListItem) getItem(position);
        // Both the item and the holder types are checked, so a mismatched pair is skipped and not
        // bound.
        if (current instanceof FleetGroupItem && holder instanceof BindingViewHolder) {
            final BindingViewHolder bindingHolder = (BindingViewHolder) holder;
            final FleetGroupItem item = (FleetGroupItem) current;
            u3_2.I("item", item);

            // Store the item, mark it dirty and rebind right away
            final FleetGroupBinding binding = ((FleetGroupBinding) bindingHolder.binding);
            binding.item = item;
            synchronized (binding) {
                // The dirty flag is set under the binding's lock, because the binding may read its
                // flags on another thread.
                binding.dirtyFlags |= 1L;
            }
            binding.c(23);
            binding.q();
            bindingHolder.binding.f();

        } else if (current instanceof FleetAssetCounterItem && holder instanceof DetailItemViewHolder) {
            ((DetailItemViewHolder) holder).bind(((FleetAssetCounterItem) current));
        }
    }


    @Override
    public final int getItemViewType(final int position) {
        final FleetListItem item = (FleetListItem) getItem(position);
        if (item instanceof FleetGroupItem) return 0;
        if (item instanceof FleetAssetCounterItem) return 1;
        // Only the two known item types are allowed; any other item throws.
        throw new androidx.fragment.app.w_2();
    }

}
