/*
 * Binds a notifications list header from a HeaderItem, using its title resource and its
 * mark-all-as-read flag. On any pass where bit 2 or 4 is set, executeBindings writes the title
 * resource into subtitleView and shows or hides titleView according to the flag. invalidateAll
 * sets bit 4, and nothing in this class sets bit 2. A missing item is treated as a false flag and
 * a zero title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import component.BindingComponent;
import app.notifications.HeaderItem;
import com.jaldevik.jcblivelink.R;

public final class VisibilityTextBinding extends TitleBinding3 {
    public long mDirtyFlags = -1L;

    public VisibilityTextBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private VisibilityTextBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the superclass's parameter order decides which view
        // each of titleView and subtitleView refers to.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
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
        HeaderItem model = mModel;
        long modelDirty = dirtyFlags & 6L;
        // Starts at 0, View.VISIBLE, and changes only when the flag is false; for example, a false
        // flag gives 4 and a true flag keeps 0.
        int visibility = 0;
        int titleRes;
        if (modelDirty != 0L) {
            boolean showMarkAllAsRead;
            if (model != null) {
                titleRes = model.title;
                showMarkAllAsRead = model.showMarkAllAsRead;
            } else {
                // A missing item counts as no title and no mark-all option, so titleView ends up
                // hidden.
                showMarkAllAsRead = false;
                titleRes = 0;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= showMarkAllAsRead ? 16L : 8L;
            }
            // Hidden as INVISIBLE so the header keeps its layout
            if (!showMarkAllAsRead) {
                visibility = 4;
            }
        } else {
            titleRes = 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            titleView.setVisibility(visibility);
            // The int overload of setText treats titleRes as a string resource id.
            subtitleView.setText(titleRes);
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
            // Replaces pending bits with 4, which mask 6 includes, so visibility and text are both
            // rewritten on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
