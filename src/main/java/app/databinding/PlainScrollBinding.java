/*
 * Provides a binding for a layout whose only mapped view is a ScrollView and that has no variables
 * to bind. The constructor clears that view's tag, tags the root with this binding and calls l(),
 * which sets bit 1 and calls q(). d() only clears the flags and o() reports no change, so j() is
 * true only between an l() call and the next d().
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class PlainScrollBinding extends PlainBinding {
    public long mDirtyFlags;

    public PlainScrollBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 1, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private PlainScrollBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
