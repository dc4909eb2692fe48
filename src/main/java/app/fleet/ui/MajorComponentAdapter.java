/*
 * Adapter that shows MajorComponent entries with a single layout, fleet_major_components_item. m
 * inflates it into a ViewMajorComponentBinding held by a MajorComponentViewHolder, and k sets the
 * component at the given position on that binding.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewMajorComponentBinding;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;

public final class MajorComponentAdapter extends r4.x0_2 {


    public MajorComponentAdapter() {
        super(new ItemDiffCallback(4));
    }


    /**
     * viewType is ignored, since every row uses the same layout and holder.
     */
    @Override
    public final r4.j2_2 m(final RecyclerView parent, final int viewType) {
        u3_2.I("parent", parent);
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ViewMajorComponentBinding binding = (ViewMajorComponentBinding) androidx.databinding.n_2.k(layoutInflater,
                R.layout.fleet_major_components_item, parent, false, androidx.databinding.e_2.b);
        u3_2.H("inflate(layoutInflater, parent, false)", binding);
        return new MajorComponentViewHolder(binding);
    }


    @Override
    public final void k(final r4.j2_2 holder, final int position) {
        // The unchecked cast holds only because m creates no other holder type; the item is looked
        // up in d.f by position, so position must be within that list.
        final MajorComponentViewHolder componentHolder = (MajorComponentViewHolder) holder;
        final MajorComponent currentItem = ((MajorComponent) d.f.get(position));
        u3_2.H("currentItem", currentItem);
        componentHolder.binding.setComponent(currentItem);
    }

}
