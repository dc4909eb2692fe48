/*
 * Binds a layout whose root ConstraintLayout has no bound values. The constructor tags the root
 * view with this binding and marks it dirty. j() reports pending work while mDirtyFlags is
 * nonzero, and d() only clears the flags, so no view in the layout is ever changed by a bind pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.R;
import component.BindingComponent;

public final class ContainerBinding extends BaseBindingStub {
    /**
     * Nonzero means work is pending. l() sets exactly 1, replacing the -1 set in the constructor,
     * and d() resets it to 0.
     */
    public long mDirtyFlags;

    public ContainerBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 1, null, null));
    }

    private ContainerBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
