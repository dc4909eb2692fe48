/*
 * A list adapter for the filter menu that shows two row kinds: title rows (TitleItem, view type 0)
 * and filter rows (FilterItem, view type 1). f maps each item to its view type, m inflates the
 * matching layout into a holder, and both bind entry points go through bindItem. bindItem checks
 * that the holder and the item belong to the same kind and rejects any mismatch.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;
import app.databinding.DetailsBinding;
import app.databinding.ToolbarBinding;
import app.injection.ErrorLogger;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.util.List;

import r4.j2_2;
import r4.x0_2;

public final class FilterMenuAdapter extends x0_2 {
    public FilterMenuAdapter() {
        super(new ItemDiffCallback2());
    }

    @Override
    public final int f(int position) {
        // Any item that is neither a TitleItem nor a FilterItem ends in the w_2 throw below, so
        // the list may hold only these two kinds.
        TitledItem item = (TitledItem) v(position);
        int viewType;
        if (item instanceof TitleItem) {
            viewType = 0;
        } else {
            if (!(item instanceof FilterItem)) {
                throw new w_2();
            }

            viewType = 1;
        }

        return viewType;
    }

    /**
     * The view types inflate as follows: 0 gives the title layout in an ItemViewHolder, 1 gives
     * the filter layout in a PartViewHolder, and any other value throws.
     */
    @Override
    public final j2_2 m(RecyclerView parent, int viewType) {
        u3_2.I("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseFleetViewHolder holder;
        if (viewType == 0) {
            int initFlag = ToolbarBinding.DEFAULT_VALUE;
            // The binding is not attached to the parent yet; the list attaches the holder's view
            // itself.
            ToolbarBinding binding = (ToolbarBinding) n_2.k(layoutInflater, R.layout.filter_menu_title_item, parent, false, e_2.b);
            u3_2.H("inflate(layoutInflater, parent, false)", binding);
            holder = new ItemViewHolder(binding);
        } else {
            if (viewType != 1) {
                throw new RuntimeException(ErrorLogger.join("Unexpected view type: ", viewType));
            }

            int initFlag = CardTextBinding.INITIAL_STATE;
            CardTextBinding binding = (CardTextBinding) n_2.k(layoutInflater, R.layout.filter_menu_filter_item, parent, false, e_2.b);
            u3_2.H("inflate(layoutInflater, parent, false)", binding);
            holder = new PartViewHolder(binding);
        }

        return holder;
    }

    @Override
    public final void l(j2_2 holder, int position, List payloads) {
        BaseFleetViewHolder fleetHolder = (BaseFleetViewHolder) holder;
        u3_2.I("payloads", payloads);
        this.bindItem(fleetHolder, position);
    }

    @Override
    public final void k(j2_2 holder, int position) {
        this.bindItem((BaseFleetViewHolder) holder, position);
    }

    public final void bindItem(BaseFleetViewHolder holder, int position) {
        TitledItem item = (TitledItem) this.v(position);
        // A filter row needs both a PartViewHolder and a FilterItem; if either one does not match,
        // control falls through to the title check, which throws.
        if (holder instanceof PartViewHolder && item instanceof FilterItem) {
            PartViewHolder filterHolder = (PartViewHolder) holder;
            FilterItem filterItem = (FilterItem) item;
            u3_2.I("item", filterItem);
            DetailsBinding binding = (DetailsBinding) filterHolder.binding;
            binding.item = filterItem;
            // The dirty bit is set while holding the binding's lock, and only after the new item
            // has been stored.
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }

            // c(23) and q() run after the item and dirty bit are set, so they act on the new
            // filter.
            binding.c(23);
            binding.q();
        } else {
            if (!(holder instanceof ItemViewHolder) || !(item instanceof TitleItem)) {
                // Reached, for example, when a recycled filter holder is given a TitleItem.
                throw new RuntimeException("Unexpected ViewHolder-Item pair - " + holder + ", " + item);
            }

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind((TitleItem) item);
        }

    }
}
