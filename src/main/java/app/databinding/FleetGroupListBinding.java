/*
 * Binds a swipe-refreshable fleet group list that shows one of four panels: the list, a no-results
 * panel, an error panel or a progress bar. The no-results and error panels come from two included
 * layouts. The constructor links each included binding to this binding, and l(), j() and t()
 * forward to both, so the included bindings are marked, checked and given a lifecycle owner
 * together with this one. d() reads the groups flow from FleetGroupListViewModel, chooses each
 * panel's visibility from the type and size of the flow's current value, sets the panel texts on
 * the initial pass, and then calls f() on both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.n_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel;
import adapters.BindingAdapters;
import component.BindingComponent;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel;
import app.jcb.ui.LoadingState;

public final class FleetGroupListBinding extends SwipeListBinding {
    /**
     * The root at index 0 includes something_went_wrong at slot 3 and no_results at slot 4 of the
     * six-slot bindings array. The swipe layout takes slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TwoTextBinding2 wentWrongLayout;
    public final TitleSubtitleBinding noResultsLayout;
    public final ProgressBar progressBar;

    static {
        IncludedLayouts includedLayouts = sIncludes;
        includedLayouts.setIncludes(0, new String[]{"something_went_wrong", "no_results"}, new int[]{3, 4}, new int[]{R.layout.something_went_wrong, R.layout.no_results});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipeRefreshLayout, 5);
    }

    public FleetGroupListBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FleetGroupListBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5]);
        // Starts with every bit set; the l() call at the end of the constructor replaces this with
        // 4.
        this.mDirtyFlags = -1;
        this.listView.setTag(null);
        TwoTextBinding2 somethingWentWrongBinding = (TwoTextBinding2) bindings[3];
        this.wentWrongLayout = somethingWentWrongBinding;
        // Link the included binding to this containing binding.
        if (somethingWentWrongBinding != null) {
            somethingWentWrongBinding.j = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) bindings[4];
        this.noResultsLayout = titleSubtitleBinding;
        if (titleSubtitleBinding != null) {
            titleSubtitleBinding.j = this;
        }
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;
        boolean showList = false;
        boolean showNoResults;
        boolean showLoading;
        boolean showError;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FleetGroupListViewModel groupListViewModel = this.viewModel;
        // Mask 7 covers bit 1 from o() and bit 4 from l(), so both a flow change and the initial
        // pass recompute visibility.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            Object groupListState = null;
            // The view model's groups flow holds LoadingState until the groups (a list) arrive.
            kotlinx.coroutines.flow.MutableStateFlow viewState = groupListViewModel != null ? ((FleetGroupListViewModel) groupListViewModel).getGroups() : null;
            BindingUtils.updateFlowRegistration(this, 0, viewState);
            if (viewState != null) {
                groupListState = viewState.getValue();
            }
            // Worked cases: an empty list sets only showNoResults, a list of three groups sets
            // only showList, and a LoadingState sets only showLoading. Null, or any other value,
            // leaves all of them false.
            showList = groupListState instanceof java.util.List && !((java.util.List) groupListState).isEmpty();
            showNoResults = groupListState instanceof java.util.List && ((java.util.List) groupListState).isEmpty();
            showLoading = groupListState instanceof LoadingState;
            showError = false;
        } else {
            showNoResults = false;
            showLoading = false;
            showError = false;
        }
        // When neither bit is set, no visibility is touched and the previous panels stay as they
        // were.
        if (changedFlags != 0) {
            BindingAdapters.setVisible(this.listView, showList);
            BindingAdapters.setVisible(this.noResultsLayout.e, showNoResults);
            BindingAdapters.setVisible(this.wentWrongLayout.e, showError);
            BindingAdapters.setVisible(this.progressBar, showLoading);
        }
        // The panel strings depend only on resources, not on the flow, so they are set only on the
        // initial pass flagged by bit 4.
        if ((dirtyFlags & 4) != 0) {
            this.noResultsLayout.setTitle(this.e.getResources().getString(R.string.fleet_list_no_results_content));
            this.wentWrongLayout.setTitle(this.e.getResources().getString(R.string.fleet_filter_error_content));
            this.wentWrongLayout.setSubtitle(this.e.getResources().getString(R.string.fleet_filter_error_title));
        }
        // These calls run on every pass, after this binding's own view updates, even when none of
        // its own bits were set.
        this.noResultsLayout.f();
        this.wentWrongLayout.f();
    }

    @Override
    public void l() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 drives both the state recompute under mask 7 and the
            // string setup.
            this.mDirtyFlags = 4;
        }
        this.noResultsLayout.l();
        this.wentWrongLayout.l();
        q();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local slot 0, the groups flow registered in d(), with field id 0 sets bit 1;
        // anything else returns false.
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so this binding reports dirty until
        // it and both included bindings are clean.
        if (this.noResultsLayout.j()) {
            return true;
        }
        if (this.wentWrongLayout.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void t(o0_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.noResultsLayout.t(lifecycleOwner);
        this.wentWrongLayout.t(lifecycleOwner);
    }
}
