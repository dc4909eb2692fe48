package app.fleet.ui;

import androidx.recyclerview.widget.RecyclerView;

import click.IndexedClickListener;
import app.databinding.BaseConstraintItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.FleetMarkerItem;

/**
 * The root view's click handler is registered once at construction, so rebinding only needs to
 * update selectedItem.
 */
public final class AssetItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final BaseConstraintItemBinding binding;
    public final Function1<? super FleetMarkerItem, Unit> onItemClick;
    public FleetMarkerItem selectedItem;

    public AssetItemViewHolder(BaseConstraintItemBinding baseConstraintItemBinding, Function1<? super FleetMarkerItem, Unit> function1) {
        super(baseConstraintItemBinding.getRoot());
        Intrinsics.checkNotNullParameter("onItemClick", function1);
        this.binding = baseConstraintItemBinding;
        this.onItemClick = function1;
        baseConstraintItemBinding.getRoot().setOnClickListener(new IndexedClickListener(6, this));
    }
}
