/*
 * Binding for a layout whose only captured view is a RecyclerView, with no variables and no
 * observed fields. invalidateAll sets bit 1 and requests a rebind, executeBindings only clears the
 * mask, and hasPendingBindings reports whether that pass has run yet.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import component.BindingComponent;
import com.jaldevik.jcblivelink.R;

public final class RecyclerListBinding extends RecyclerBinding2 {
    public long mDirtyFlags = -1;

    public RecyclerListBinding(View view, BindingComponent bindingComponent) {
        // There is one binding slot, and slot 0 is the RecyclerView passed to the superclass.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean o(int localFieldId, int fieldId, Object obj) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }
}
