/*
 * Binding for a layout with a ConstraintLayout root and no bound variables or expressions. The
 * constructor clears the root's binding tag, registers the binding on the view and calls
 * invalidateAll. That sets bit 2, so hasPendingBindings reports true until executeBindings runs,
 * and that method only resets the flags to zero.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import component.BindingComponent;
import com.jaldevik.jcblivelink.R;

public final class PlainLayoutBinding extends ViewBindingBase {
    public long mDirtyFlags = -1L;

    public PlainLayoutBinding(View view, BindingComponent bindingComponent) {
        // One slot is enough because only the root, at index 0, is looked up.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PlainLayoutBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
