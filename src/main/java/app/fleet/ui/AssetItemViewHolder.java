/*
 * Row holder for asset entries whose whole root view is clickable; a tap forwards the value of the
 * currently held selection to the callback given at construction.
 */
package app.fleet.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseConstraintItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fleet.model.AssetSelection;
import r4.j2_2;

public final class AssetItemViewHolder extends j2_2 {
    public static final int VIEW_TYPE = 0;
    public final BaseConstraintItemBinding binding;
    public final Function1 onItemClick;
    /**
     * Read at tap time rather than captured by the listener, so reassigning it for a recycled row
     * changes what the next tap reports.
     */
    public AssetSelection selectedItem;

    public AssetItemViewHolder(BaseConstraintItemBinding baseConstraintItemBinding, Function1 function1) {
        super(baseConstraintItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        this.binding = baseConstraintItemBinding;
        this.onItemClick = function1;
        // A tap hands the bound row's value to onItemClick; before the first bind nothing happens.
        baseConstraintItemBinding.getRoot().setOnClickListener(v -> {
            AssetSelection item = this.selectedItem;
            if (item != null) {
                this.onItemClick.invoke(item.value);
            }
        });
    }
}
