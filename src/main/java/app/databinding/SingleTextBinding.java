/*
 * Binds one String, value, into the text view at slot 1 of a two-slot layout whose slot 0 is a
 * `LinearLayout`. `setValue` sets bit 1 and `l()` sets bit 2. `d()` writes the text through
 * `TextViewBindingAdapter` when either bit is set. No observables are tracked, so `o()` returns
 * false for every change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends TextValueBinding {
    public long dirtyFlags = -1L;

    @Override
    public final void d() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.value;
        // 3 is 1 + 2, so the text is written after `setValue` or a full refresh; a pass with no
        // bits set leaves the view alone.
        if ((j2 & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, str);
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
            // Bit 2 lies inside mask 3, so the first pass after construction writes whatever value
            // holds then.
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setValue(String str) {
        this.value = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        c(33);
        q();
    }

    /**
     * Assigned from slot 1 in the constructor before `l()`, since a pass with bit 2 set writes to
     * it.
     */
    public final TextView textView;

    public SingleTextBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 2, null, null));
    }

    private SingleTextBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }
}
