/*
 * Binds the no-organisation dialog, whose only dynamic behaviour is click handling on the title
 * view and the action button. The ID table places the graphic, title, description and two
 * guidelines at slots 3 to 7. The button and a text view come from tagged slots 1 and 2 and go to
 * the superclass. On each pass where bit 1 or 2 is set, executeBindings reuses two cached
 * NoOrganisationClickListener objects, points them at the fragment held in viewModel and installs
 * them. A null fragment installs null listeners instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import component.BindingComponent;
import com.jaldevik.jcblivelink.ui.onboarding.NoOrganisationFragment;
import com.jaldevik.jcblivelink.R;

public final class NoOrganisationDialogBinding extends ActionButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached across rebinds, so a new fragment only updates the listener's fragment field and no
     * new object is allocated.
     */
    public NoOrganisationClickListener mActionButtonListener;
    /**
     * Built with argument 0, where the action listener is built with 1.
     */
    public NoOrganisationClickListener mBackListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.no_organisation_dialog_graphic, 3);
        sViewsWithIds.put(R.id.no_organisation_dialog_title, 4);
        sViewsWithIds.put(R.id.no_organisation_dialog_description, 5);
        sViewsWithIds.put(R.id.no_organisation_dialog_gutter_start, 6);
        sViewsWithIds.put(R.id.no_organisation_dialog_gutter_end, 7);
    }

    public NoOrganisationDialogBinding(View view, BindingComponent bindingComponent) {
        // Eight slots: the root at 0, the tagged button and text at 1 and 2, and the five
        // ID-mapped views at 3 to 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private NoOrganisationDialogBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (Button) bindings[1]);
        TextView descriptionView = (TextView) bindings[5];
        ImageView graphicView = (ImageView) bindings[3];
        Guideline gutterEnd = (Guideline) bindings[7];
        Guideline gutterStart = (Guideline) bindings[6];
        TextView titleView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        actionButton.setTag(null);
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
        NoOrganisationFragment viewModel = this.viewModel;
        // Mask 3 takes bits 1 and 2; for example, flags 2 from the constructor's invalidateAll
        // give 2 & 3 = 2, so the first pass installs listeners if a fragment is already set.
        long viewModelDirty = dirtyFlags & 3L;
        NoOrganisationClickListener actionButtonListener;
        NoOrganisationClickListener backListener;
        // Listeners are created once and re-pointed at the current view model
        if (viewModelDirty != 0L && viewModel != null) {
            actionButtonListener = mActionButtonListener;
            if (actionButtonListener == null) {
                actionButtonListener = new NoOrganisationClickListener(1);
                mActionButtonListener = actionButtonListener;
            }
            actionButtonListener.fragment = viewModel;
            backListener = mBackListener;
            if (backListener == null) {
                backListener = new NoOrganisationClickListener(0);
                mBackListener = backListener;
            }
            backListener.fragment = viewModel;
        } else {
            // With no fragment both locals stay null, so the writes below remove the click
            // listeners from both views; the cached listeners are left as they were and still
            // reference the previous fragment.
            actionButtonListener = null;
            backListener = null;
        }
        if (viewModelDirty != 0L) {
            // Title taps go to the listener built with 0, and button taps go to the one built with
            // 1.
            titleView.setOnClickListener(backListener);
            actionButton.setOnClickListener(actionButtonListener);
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
            // Replaces pending bits with 2, which mask 3 includes, so the next pass reinstalls
            // both listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
