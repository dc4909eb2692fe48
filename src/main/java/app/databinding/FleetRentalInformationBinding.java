/*
 * Binds a layout whose only bound child is a RecyclerView, found through
 * R.id.fleet_rental_information_recycler_list at slot 1, under a ConstraintLayout root at slot 0.
 * Nothing is observed, so o() returns false and d() only clears the dirty word.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

public final class FleetRentalInformationBinding extends BaseRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fleet_rental_information_recycler_list, 1);
    }

    public FleetRentalInformationBinding(View view, component.BindingComponent bindingComponent) {
        // Two slots are resolved: 0 for the root and 1 for the list.
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 2, (IncludedLayouts) null, sViewsWithIds));
    }

    private FleetRentalInformationBinding(component.BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // A single bit is enough; j() reports it as pending until d() clears it.
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
