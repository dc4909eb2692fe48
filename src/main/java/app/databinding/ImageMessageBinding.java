/*
 * Binds a message view with a title and subtitle, and shows the generic error string when the
 * subtitle is null. setTitle and setSubtitle store the text, set bit 0x2 or 0x1, and request a
 * rebind. executeBindings then pushes only the texts whose bit, or the full-rebind bit 0x4 set by
 * invalidateAll, is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;

public final class ImageMessageBinding extends TwoTextBinding2 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.image, 3);
    }

    public ImageMessageBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 4, null, viewIndexes));
    }

    /**
     * Slots: 0 root constraint layout, 1 and 2 the two text views, 3 the image.
     */
    private ImageMessageBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        
        TextView titleText = (TextView) bindings[2];
        TextView subtitleText = (TextView) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.jaldevik.jcblivelink.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String subtitleText = this.subtitle;
        String titleText = this.title;
        // Mask 5 is subtitle or full rebind. It is the only case in which the subtitle is checked
        // for null.
        long bits = dirty & 5L;
        boolean missing = false;
        if (bits != 0L) {
            if (subtitleText == null) {
                missing = true;
            }
            if (bits != 0L) {
                dirty |= missing ? 16L : 8L;
            }
        }
        // Example: setTitle alone leaves dirty at 0x2, so titleBits is 2 and subtitleBits is 0,
        // and only the title view is written.
        long titleBits = 6L & dirty;
        long subtitleBits = dirty & 5L;
        // A missing subtitle falls back to the generic error message
        if (subtitleBits != 0L) {
            if (missing) {
                // For example, setSubtitle(null) sets bit 0x1, missing becomes true, and the view
                // shows the error string instead of empty text.
                subtitleText = subtitleView.getResources().getString(com.jaldevik.jcblivelink.R.string.error_something_went_wrong);
            }
        } else {
            subtitleText = null;
        }
        if (titleBits != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleText);
        }
        if (subtitleBits != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change can mark this binding dirty.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
