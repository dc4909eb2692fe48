/*
 * A list adapter for the depot filter that marks which depot option is currently selected. It
 * keeps the raw depot options and the selection in fields; refreshDepots turns them into display
 * items and submits them with w. Each row uses a single layout, and its holder receives the shared
 * action handler.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseIconTextBinding;
import app.databinding.BaseIconTextBindingImpl;
import app.fleet.model.FleetFilterDepotItem;
import app.fleet.model.FleetFilterDepotOption;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.util.ArrayList;
import java.util.List;

import r4.j2_2;
import r4.x0_2;

public final class FleetDepotFilterAdapter extends x0_2 {
    /**
     * Compared against each option in refreshDepots; changing it has no visible effect until
     * refreshDepots is called.
     */
    public FleetFilterDepotOption selectedDepot;
    public final uh.d_2 handler;
    /**
     * Starts as kh.q_2.a and is meant to be replaced before refreshDepots is called.
     */
    public List depots = kh.q_2.a;

    public FleetDepotFilterAdapter(FleetActionReference actionHandler) {
        super(new AssetItemDiffCallback());
        this.handler = actionHandler;
    }

    public final void refreshDepots() {
        Iterable depotOptions = (Iterable) this.depots;
        // Presized from the options through di.g_2.X0 with 10 as the second argument, then filled
        // with one item per option.
        ArrayList items = new ArrayList<>(di.g_2.X0(depotOptions, 10));

        for (FleetFilterDepotOption option : (Iterable<FleetFilterDepotOption>) depotOptions) {
            // The flag is u3_2.z(option, selectedDepot); for example, with options A, B and C and
            // B selected, the items come out as (A,false), (B,true), (C,false).
            items.add(new FleetFilterDepotItem(option, u3_2.z(option, this.selectedDepot)));
        }

        this.w(items);
    }

    @Override
    public final j2_2 m(RecyclerView parent, int viewType) {
        u3_2.I("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int initFlag = BaseIconTextBinding.initFlag;
        BaseIconTextBinding binding = (BaseIconTextBinding) n_2.k(layoutInflater, R.layout.fleet_depot_filter_item, parent, false, e_2.b);
        u3_2.H("inflate(LayoutInflater.f\u2026.context), parent, false)", binding);
        // Every holder receives the same handler given to the constructor.
        return new FleetItemViewHolder(binding, this.handler);
    }

    @Override
    public final void l(j2_2 holder, int position, List payloads) {
        FleetItemViewHolder filterHolder = (FleetItemViewHolder) holder;
        u3_2.I("payloads", payloads);
        this.bindItem(filterHolder, position);
    }

    @Override
    public final void k(j2_2 holder, int position) {
        this.bindItem((FleetItemViewHolder) holder, position);
    }

    public final void bindItem(FleetItemViewHolder holder, int position) {
        Object item = this.v(position);
        u3_2.H("getItem(position)", item);
        // The item is stored on the holder as well as on the binding, so the holder can tell which
        // depot it shows.
        FleetFilterDepotItem depotItem = holder.item = (FleetFilterDepotItem) item;
        BaseIconTextBindingImpl binding = (BaseIconTextBindingImpl) holder.binding;
        binding.item = depotItem;
        // The dirty bit is set under the binding's lock, after the item is stored and before c(23)
        // and q() run.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.c(23);
        binding.q();
    }
}
