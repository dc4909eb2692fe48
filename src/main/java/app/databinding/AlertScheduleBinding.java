/*
 * Binds an alert schedule row: a label TextView filled from a TextSource, plus two RecyclerViews
 * for days and times that are only handed to the superclass. mapBindings uses the ID table, which
 * puts the recyclers at slots 2 and 3, and the tagged label lands at slot 1. setViewModel stores
 * the source and marks bit 1, and invalidateAll sets bit 2. executeBindings writes the source into
 * the label whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.content.TextSource;
import com.jaldevik.jcblivelink.R;

public final class AlertScheduleBinding extends RecyclerBinding5 {
    /**
     * Maps layout IDs to slots in the bindings array; the 4 passed to mapBindings must stay above
     * the highest slot listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView scheduleLabel;

    static {
        sViewsWithIds.put(R.id.alert_schedule_days_recycler, 2);
        sViewsWithIds.put(R.id.alert_schedule_times_recycler, 3);
    }

    public AlertScheduleBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private AlertScheduleBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        scheduleLabel = (TextView) bindings[1];
        scheduleLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then reset, so setViewModel calls that arrive during the pass leave their
            // bit set for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextSource viewModel = mViewModel;
        // Mask 3 takes both bits; for example, flags 1 after setViewModel give 1 & 3 = 1, and
        // flags 2 after construction give 2, so the label is refreshed in both cases.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setTextSource(scheduleLabel, viewModel);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(TextSource viewModel) {
        // Assigned before the bit is raised, so the rebind it requests reads this source.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
