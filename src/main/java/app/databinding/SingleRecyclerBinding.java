/*
 * Binds a layout whose only view is one `RecyclerView` at slot 0, with no bound variables, so
 * `d()` only clears the flags and `o()` returns false for every change. The constructor tags the
 * views and calls `l()` once, which sets bit 2.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class SingleRecyclerBinding extends RecyclerListBinding2 {
    public long dirtyFlags = -1L;

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    public SingleRecyclerBinding(View view, BindingComponent bindingComponent) {
        // Size 1 yields just slot 0, the recycler view, with no included layouts and no id map.
        super(bindingComponent, view, (RecyclerView) androidx.databinding.n_2.n(bindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }
}
