/*
 * Writes two strings into two text views of a layout that also has an image. setTitle and
 * setSubtitle store their string, set bit 1 or bit 2, then call c with 34 or 25 and call q(); l()
 * sets bit 4. d() takes and clears the flags under the lock. When mask 6 is set it puts
 * subtitleText into titleView, and when mask 5 is set it puts titleText, or the error_no_results
 * string if that is null, into subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class TitleSubtitleImageBinding extends TitleSubtitleBinding {
    /**
     * Pairs R.id.image with 3, the index the private constructor reads as an ImageView from the
     * array that n() returns.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 3);
    }

    public TitleSubtitleImageBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Views are mapped before the superclass constructor runs
    private TitleSubtitleImageBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(view, (TextView) objArr[2], (TextView) objArr[1], bindingComponent);
        ImageView imageView = (ImageView) objArr[3];
        mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        view.setTag(com.jaldevik.jcblivelink.R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.titleText;
        String subtitle = this.subtitleText;
        // Mask 5 covers bit 1 from setTitle and bit 4 from l(), so a full rebind also recomputes
        // the title.
        long titleFlags = dirtyFlags & 5;
        boolean hasTitle = false;
        if (titleFlags != 0) {
            if (title != null) {
                hasTitle = true;
            }
            if (titleFlags != 0) {
                dirtyFlags |= hasTitle ? 16 : 8;
            }
        }
        long subtitleChanged = dirtyFlags & 6;
        long titleChanged = 5 & dirtyFlags;
        if (titleChanged != 0) {
            // Only null falls back to error_no_results; an empty string is not null and is written
            // as is. For example, setTitle(null) followed by d() shows the error text.
            if (!hasTitle) {
                title = this.subtitleView.getResources().getString(com.jaldevik.jcblivelink.R.string.error_no_results);
            }
        } else {
            // When neither bit 1 nor bit 4 is set, subtitleView is left unwritten below, so the
            // title value is not needed.
            title = null;
        }
        // Mask 6 matches bit 2 from setSubtitle or bit 4 from l(). After only setSubtitle the
        // flags are 2, so 2 & 6 = 2 writes titleView while 2 & 5 = 0 leaves subtitleView alone.
        if (subtitleChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if (titleChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.c(25);
        this.q();
    }

    @Override
    public final void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.c(34);
        this.q();
    }
}
