/*
 * Binds a single text view to the TextSource held by a MessageItem view model. l() sets bit 0x2 to
 * request a full rebind. d() clears the flags under the lock, then hands the view model's text to
 * BindingAdapters.setTextSource when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import adapters.BindingAdapters;
import com.jaldevik.jcblivelink.R;
import component.BindingComponent;
import app.content.TextSource;
import app.fleet.ui.MessageItem;

public final class FilterValueBinding extends BaseViewModelBinding {
    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextView textView;

    public FilterValueBinding(@NonNull View view, @NonNull BindingComponent component) {
        this(view, component, n_2.n(component, view, 2, null, null));
    }

    private FilterValueBinding(View view, BindingComponent component, Object[] bindings) {
        // bindings[0] is the root layout and bindings[1] the text view, out of the 2 requested by
        // the public constructor.
        super(view, component);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageItem viewModel = this.viewModel;
        TextSource viewModelUIResource = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // With no view model the adapter receives null as the text source.
            if (viewModel != null) {
                viewModelUIResource = viewModel.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setTextSource(this.textView, viewModelUIResource);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x2, so the next pass always re-applies the text.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.q();
    }

    /**
     * Always false, so no observed field change marks this binding dirty.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
