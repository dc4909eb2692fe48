/*
 * Adapter for a fleet list that mixes group rows and asset counter rows. f maps each item's class
 * to a view type, 0 for FleetGroupItem and 1 for FleetAssetCounterItem; m inflates the matching
 * layout and holder for that number; k binds an item only when both its class and the holder's
 * class match. The three switches must be kept in step when a row type is added.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.ErrorLogger;
import app.databinding.FleetGroupBinding;
import app.databinding.TextImageBinding;
import app.databinding.TitleTextBinding;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import r4.j2_2;
import r4.x0_2;

public final class FleetListAdapter extends x0_2 {

    public final kotlin.jvm.functions.Function1 callback;


    public FleetListAdapter(final kotlin.jvm.functions.Function1 callback) {
        super(ViewTypeConstantsAlt.instance);
        this.callback = callback;
    }


    @Override
    public final j2_2 m(final RecyclerView parent, final int viewType) {
        u3_2.I("parent", parent);
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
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
                // Any view type besides 0 and 1 is rejected; f never returns another value because
                // it throws first for unknown items.
                throw new RuntimeException(ErrorLogger.format("Unexpected view type: ", viewType));
        }
    }


    @Override
    public final void k(final j2_2 holder, final int position) {
        final Object current = v(position);
        // A pair of item and holder that fails either instanceof check is left unbound, with no
        // error.
        if (current instanceof FleetGroupItem && holder instanceof BindingViewHolder) {
            final BindingViewHolder bindingHolder = (BindingViewHolder) holder;
            final FleetGroupItem item = (FleetGroupItem) current;
            u3_2.I("item", item);

            // Store the item, mark it dirty and rebind right away
            final FleetGroupBinding binding = ((FleetGroupBinding) bindingHolder.binding);
            // The dirty bit is set under the binding's own lock, so the read-modify-write of
            // mDirtyFlags is atomic against other updates made under that lock; c(23) and q() run
            // only after the flag is set.
            binding.statusViewModel = item;
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.c(23);
            binding.q();
            bindingHolder.binding.f();

        } else if (current instanceof FleetAssetCounterItem && holder instanceof DetailItemViewHolder) {
            ((DetailItemViewHolder) holder).bind(((FleetAssetCounterItem) current));
        }
    }


    @Override
    public final int f(final int position) {
        final Object item = v(position);
        if (item instanceof FleetGroupItem) return 0;
        if (item instanceof FleetAssetCounterItem) return 1;
        // Items of any other class have no view type and make this throw.
        throw new androidx.fragment.app.w_2();
    }

}
