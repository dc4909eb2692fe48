/*
 * Binds the label String into the text view at slot 1 of a two-slot layout rooted at a
 * `ConstraintLayout`. `l()` sets bit 2, which lies inside mask 3, so the next `d()` writes the
 * label through `TextViewBindingAdapter`. A pass with no bits set skips the write, and `o()`
 * returns false for every change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextLayoutBinding extends LabelValueBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.label;
        // Mask 3 is bit 1 plus bit 2; within this class only `l()` sets a bit, namely bit 2.
        if ((j & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, str);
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

    public TextLayoutBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 2, null, null));
    }

    private TextLayoutBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes `labelView` through the base class and is tagged null on the next line
        // but one, after the root layout.
        super(bindingComponent, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }
}
