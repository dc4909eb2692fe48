/*
 * Binds the case status section, whose history is a ComposeView handed to the superclass. No data
 * values are written into views here. The constructor finds the title, the divider and the Compose
 * view through the ID table and clears the root's binding tag. invalidateAll sets bit 2, so
 * hasPendingBindings reports true until executeBindings runs, and that method only zeroes the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import component.BindingComponent;
import com.jaldevik.jcblivelink.R;

public final class CaseStatusBinding extends ComposeBinding {
    /**
     * Places the title at slot 1, the divider at 2 and the history view at 3; the 4 given to
     * mapBindings leaves slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.case_details_case_status_title, 1);
        sViewsWithIds.put(R.id.case_details_case_status_title_divider, 2);
        sViewsWithIds.put(R.id.case_status_history, 3);
    }

    public CaseStatusBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CaseStatusBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 must stay a ComposeView; if the ID table and this cast disagree, construction
        // fails with a ClassCastException.
        super(bindingComponent, view, (ComposeView) bindings[3]);
        TextView statusTitle = (TextView) bindings[1];
        View statusTitleDivider = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Assigned rather than OR-ed, so any earlier pending bits are replaced by 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
