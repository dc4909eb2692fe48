package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import app.databinding.ViewSelectableItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.fleet.model.FleetAssetDetailsItem;

/**
 * Items are diffed with ItemDiffCallback variant 1.
 */
public final class FleetAssetDetailsAdapter extends ListAdapter {
    public FleetAssetDetailsAdapter() {
        super(new ItemDiffCallback(1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        FleetAssetDetailsViewHolder fleetAssetDetailsViewHolder = (FleetAssetDetailsViewHolder) viewHolder;
        FleetAssetDetailsItem item = (FleetAssetDetailsItem) getCurrentList().get(i10);
        Intrinsics.checkNotNullExpressionValue("currentItem", item);
        ViewSelectableItemBinding viewSelectableItemBinding = fleetAssetDetailsViewHolder.binding;
        viewSelectableItemBinding.setItem(item);
        RecyclerView.Adapter<?> adapter = fleetAssetDetailsViewHolder.getBindingAdapter();
        // Every item except the last one gets the flag.
        viewSelectableItemBinding.setSelected(!(adapter != null && fleetAssetDetailsViewHolder.getBindingAdapterPosition() + 1 == adapter.getItemCount()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i10) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i11 = ViewSelectableItemBinding.sViews;
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        ViewSelectableItemBinding viewSelectableItemBinding = (ViewSelectableItemBinding) ViewDataBinding.inflateInternal(from, R.layout.fleet_asset_details_item, recyclerView, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue("inflate(layoutInflater, parent, false)", viewSelectableItemBinding);
        return new FleetAssetDetailsViewHolder(viewSelectableItemBinding);
    }
}
