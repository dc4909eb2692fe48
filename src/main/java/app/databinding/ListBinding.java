/*
 * Binds a layout whose only bound view is a RecyclerView: the constructor clears its tag and
 * registers this binding on the root, and since there are no values to copy, executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import component.BindingComponent;
import com.jaldevik.jcblivelink.R;

public final class ListBinding extends RecyclerBinding {
    public long dirtyFlags = -1L;

    public ListBinding(final View root, final BindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListBinding(final View root, final BindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (RecyclerView) mapBindings[0]);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2, so hasPendingBindings reports work until the first executeBindings clears
        // it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o(final int n, final int n2, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
