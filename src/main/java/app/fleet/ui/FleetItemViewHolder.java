/*
 * Row holder for a fleet filter item that keeps the binding and the click callback and puts a
 * click listener on the binding's root view.
 */
package app.fleet.ui;

import android.view.View;

import com.ibm.icu.impl.u3_2;

import app.databinding.BaseIconTextBinding;
import app.fleet.model.FleetFilterItem;
import r4.j2_2;

public final class FleetItemViewHolder extends j2_2 {
    public static final int viewType = 0;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public FleetFilterItem item;
    public final BaseIconTextBinding binding;
    public final uh.d_2 onItemClick;

    public FleetItemViewHolder(BaseIconTextBinding binding, uh.d_2 onItemClick) {
        super(binding.e);
        u3_2.I("onItemClick", onItemClick);
        View root = binding.e;
        this.binding = binding;
        this.onItemClick = onItemClick;
        root.setOnClickListener(new l9.b_2(5, this));
    }
}
