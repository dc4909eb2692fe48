/*
 * Binds one TextView that is itself the layout root, filling it from a TextSource view model
 * through the shared setTextSource adapter. executeBindings refreshes the text when bit 1 or bit 2
 * is set, and bit 2 comes from invalidateAll, which the constructor calls. The remaining methods
 * only track whether the flags are nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.content.TextSource;
import com.jaldevik.jcblivelink.R;

public final class SingleTextBinding2 extends ListItemBinding3 {
    public long mDirtyFlags = -1L;
    public final TextView contentText;

    public SingleTextBinding2(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleTextBinding2(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        // The root view is the TextView, so slot 0 holds it and there is no container to clear.
        contentText = (TextView) bindings[0];
        contentText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextSource model = mViewModel;
        // Example: flags 2 after construction give 2 & 3 = 2, so the first pass hands the adapter
        // whatever model is set at that moment, null or not.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setTextSource(contentText, model);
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
            // Replaces pending bits with 2, which mask 3 includes, so the text is rewritten on the
            // next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
