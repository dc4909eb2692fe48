/*
 * Shows a localized asset count in one label. The holder sets count, and d() turns it into a
 * plural string and writes it to the label. l(), called from the constructor, sets bit 0x2 so the
 * first d() always writes the label. Pending work is tracked both in this class's mDirtyFlags2 and
 * in the base class's dirtyFlags, and d() merges and clears both under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;

public final class AssetCountBinding extends TitleTextBinding {

    /**
     * Starts with every bit set; the constructor's l() replaces it with 0x2.
     */
    public long mDirtyFlags2 = -1L;

    /** The asset total the holder sets before asking for a rebind. */
    public int count;

    public AssetCountBinding(View root, BindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 2, null, null));
    }

    private AssetCountBinding(View root, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (TextView) bindings[1]
        );
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long dirtyFlags2;
        synchronized(this) {
            // The holder marks its count change in the base class's flags.
            dirtyFlags2 = mDirtyFlags2 | dirtyFlags;
            // Both sets are cleared under the same lock as the read, so a change marked while the
            // rest of d() runs stays pending for the next call.
            mDirtyFlags2 = 0L;
            dirtyFlags = 0;
        }
        final int count = this.count;
        // Either low bit, 0x1 or 0x2, means the label must be rewritten; with neither set, the
        // label keeps its current text.
        long countDirtyFlags = dirtyFlags2 & 0x3L;
        String labelAndroidContentResResourcesGetQuantityStringLabelGetResourcesGetQuantityStringAssetCountDirtyFlags;

        if (countDirtyFlags != 0L) {
            this.label.getResources().getQuantityString(R.plurals.asset_count, count, Integer.valueOf(count));
            // getQuantityString picks the plural form for count under the current locale and
            // formats count into it; in English a count of 1 selects the one form, and 0 or 3
            // select the other form.
            labelAndroidContentResResourcesGetQuantityStringLabelGetResourcesGetQuantityStringAssetCountDirtyFlags = this.label.getResources().getQuantityString(R.plurals.asset_count, count, Integer.valueOf(count));
        }
        else {
            labelAndroidContentResResourcesGetQuantityStringLabelGetResourcesGetQuantityStringAssetCountDirtyFlags = null;
        }
        if (countDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelAndroidContentResResourcesGetQuantityStringLabelGetResourcesGetQuantityStringAssetCountDirtyFlags);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags2 != 0L || dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 lies inside the 0x3 mask d() tests, so any
                // dropped pending bit is still covered.
                mDirtyFlags2 = 0x2L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
