/*
 * Binds the upcoming maintenance list screen: the view model's upcomingState value chooses between
 * the list, a progress bar and an included something_went_wrong layout held as a TwoTextBinding2.
 * executeBindings reads the state once per pass, derives two flags from its type and feeds them to
 * the visibility adapters. The included binding shares this binding's invalidation, pending check
 * and lifecycle owner, so it refreshes together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.view.NoScrollSwipeRefreshLayout;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.device.BindingUtils;
import app.uistate.ErrorState;
import app.jcb.ui.LoadingState;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;

@SuppressWarnings("unused")
public final class MaintenanceUpcomingBinding extends ListRefreshBinding {

    /**
     * Declares that root slot 0 includes layout something_went_wrong, whose binding lands in slot
     * 3 of the five-slot array.
     */
    public static final IncludedLayouts include = new IncludedLayouts(5);

    static {
        include.setIncludes(0, new String[] {"something_went_wrong"}, new int[] {3},
                            new int[] {R.layout.something_went_wrong});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.swipeRefreshLayout, 4);
    }

    /**
     * Bit 0x1 marks an upcomingState change and 0x4 a full invalidation. Mask 0x7 covers both,
     * while the subtitle string depends on 0x4 alone.
     */
    public long dirtyFlags = -1L;
    public final TwoTextBinding2 somethingWentWrong;
    public final ProgressBar progressBar;

    public MaintenanceUpcomingBinding(View view, DataBindingComponent component) {
        this(view, component, androidx.databinding.n_2.n(component, view, 5, include, viewIds));
    }

    /**
     * Slots are 0 root FrameLayout, 1 RecyclerView, 2 ProgressBar, 3 included error binding and 4
     * swipe-refresh layout.
     */
    private MaintenanceUpcomingBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[1], (NoScrollSwipeRefreshLayout) bindings[4]);
        final FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        somethingWentWrong = (TwoTextBinding2) bindings[3];
        if (somethingWentWrong != null) {
            somethingWentWrong.j = this;
        }
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String contentDescription = null;

        y0_2 upcomingState = null;

        boolean showError = false;
        boolean showLoading = false;

        final MaintenanceUpcomingViewModel model = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                upcomingState = ((MaintenanceUpcomingViewModel) model).upcomingState;
            }

            // Registers the flow so that changes to its value trigger a rebind.
            BindingUtils.updateStateFlowRegistration(this, 0, upcomingState);

            if (upcomingState != null) {
                Object state = upcomingState.getValue();
                // Example: an ErrorState gives showError true and showLoading false, and a
                // LoadingState gives the reverse. Any other value, or a null holder, leaves both
                // false.
                showError = state instanceof ErrorState;
                showLoading = state instanceof LoadingState;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibleIf(somethingWentWrong.getRoot(), showError);
            BindingAdapters.setVisibleIf(progressBar, showLoading);
            // The list depends only on showError, so during loading setHiddenIf receives false
            // while the progress bar gets true.
            BindingAdapters.setHiddenIf(recyclerView, showError);
        }

        // The subtitle is a fixed resource string, so it is set only on a full invalidation, not
        // on each state change.
        if ((dirtyFlags & 0x4L) != 0) {
            contentDescription = getRoot().getResources()
                    .getString(R.string.error_upcoming_maintenance_unavailable);
            somethingWentWrong.setSubtitle(contentDescription);
        }
        // Called on every pass regardless of which bits are set.
        somethingWentWrong.f();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (somethingWentWrong.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        somethingWentWrong.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpcomingState((n1_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUpcomingState(n1_2 object, int fieldId) {
        // Only fieldId 0 raises 0x1, and other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        somethingWentWrong.setLifecycleOwner(lifecycleOwner);
    }
}
