/*
 * Shows asset detail items through a diffing list adapter, creating one data-bound selectable row
 * per item and binding the item plus a flag that depends on the row's position. The view holder
 * carries the binding from creation to binding.
 */
package app.fleet.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import app.databinding.ViewSelectableItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.fleet.model.FleetAssetDetailsItem;

public final class FleetAssetDetailsAdapter extends ListAdapter {
    public FleetAssetDetailsAdapter() {
        super(new ItemDiffCallback(1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        FleetAssetDetailsViewHolder fleetAssetDetailsViewHolder = (FleetAssetDetailsViewHolder) viewHolder;
        // Position i10 indexes the list most recently committed by the differ.
        FleetAssetDetailsItem item = (FleetAssetDetailsItem) getCurrentList().get(i10);
        Intrinsics.checkNotNullExpressionValue(item, "currentItem");
        ViewSelectableItemBinding viewSelectableItemBinding = fleetAssetDetailsViewHolder.binding;
        viewSelectableItemBinding.setItem(item);
        RecyclerView.Adapter<?> adapter = fleetAssetDetailsViewHolder.getBindingAdapter();
        // Every item except the last one gets the flag.
        viewSelectableItemBinding.setSelected(!(adapter != null && fleetAssetDetailsViewHolder.getBindingAdapterPosition() + 1 == adapter.getItemCount()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i10) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i11 = ViewSelectableItemBinding.sViews;
        // RecyclerView attaches holder views itself, which is why false is passed alongside the
        // parent for layout fleet_asset_details_item.
        ViewSelectableItemBinding viewSelectableItemBinding = (ViewSelectableItemBinding) androidx.databinding.n_2.k(from, R.layout.fleet_asset_details_item, recyclerView, false, androidx.databinding.e_2.b);
        Intrinsics.checkNotNullExpressionValue(viewSelectableItemBinding, "inflate(layoutInflater, parent, false)");
        return new FleetAssetDetailsViewHolder(viewSelectableItemBinding);
    }
}
