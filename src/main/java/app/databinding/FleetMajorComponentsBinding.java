/*
 * Wraps a layout whose only mapped view is the recycler list handed to the superclass. It binds no
 * variables, so d() just clears the dirty flags. j() returns true from the constructor's l() call
 * until the first d() pass, and o() returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import component.BindingComponent;

public final class FleetMajorComponentsBinding extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler list is slot 1 of the two-slot array, and the root ConstraintLayout is slot
        // 0.
        sViewsWithIds.put(R.id.fleet_major_components_recycler_list, 1);
    }

    public long dirtyFlags = -1;

    public FleetMajorComponentsBinding(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 2, null, sViewsWithIds));
    }

    private FleetMajorComponentsBinding(View root, BindingComponent component, Object[] bindings) {
        super(component, root, ((RecyclerView) bindings[1]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        // Nothing else is read here, so clearing the flags is all a pass needs to do for j() to
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // Bit 1 makes j() return true until d() clears it.
            dirtyFlags = 1L;
        }
        q();
    }

}
