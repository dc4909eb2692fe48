/*
 * Binding for a fleet order details layout made of a ConstraintLayout root and one RecyclerView,
 * which is found by ID and handed to the superclass. Nothing is bound from data: invalidateAll
 * sets bit 1, hasPendingBindings reports any nonzero flags, and executeBindings only zeroes them.
 * A pending state therefore lasts from construction or invalidation until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import component.BindingComponent;
import com.jaldevik.jcblivelink.R;

public final class RecyclerListBinding3 extends ListBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The recycler goes to slot 1, which matches the two-slot array requested below and the
        // bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.fleet_order_details_recycler_list, 1);
    }

    public RecyclerListBinding3(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding3(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 for a full invalidation; no code here tests individual bits, only whether
            // the flags are nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
