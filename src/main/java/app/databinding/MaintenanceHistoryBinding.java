/*
 * Runs the maintenance history list screen. The view model's sort state decides whether the
 * progress bar, the error include or the empty include is shown. Its loading flag is mirrored into
 * the swipe-refresh spinner, and refresh gestures and clicks become view-model updates. Dirty bits
 * are 1 for sort changed, 2 for loading changed, 4 for item set and 16 for full rebind, and bit 8
 * also feeds both flow branches. d() snapshots and clears the bits and re-registers the sort flow
 * under id 0 and the loading flow under id 1. o() maps reports on those ids back to bits 1 and 2.
 * Listener and title setup runs only under bit 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.device.BindingUtils;
import app.fleet.ui.MaintenanceHistoryFragment;
import app.fleet.ui.MaintenanceHistoryFragment;
import com.jaldevik.jcblivelink.ui.fleet.MaintenanceFragment;
import app.callback.ClickHandler;
import paging.AssetPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.uistate.EmptySortState;
import app.uistate.ErrorSortState;
import app.uistate.LoadingSortState;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel;
import app.uistate.MaintenanceSortState;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.fleet.MaintenanceFragment;
import com.jaldevik.jcblivelink.ui.view.NoScrollSwipeRefreshLayout;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;

public final class MaintenanceHistoryBinding extends CardListBinding implements SwipeRefreshLayout.OnRefreshListener, ClickHandler {
    /**
     * There are 11 slots. In slot 0's view, the something_went_wrong layout fills slot 5 and
     * no_results fills slot 6.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views with no binding expressions: the history list goes to slot 7, the bottom sheet to 8,
     * the icon to 9 and the title to 10.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout contentLayout;

    /**
     * The something_went_wrong include, read from slot 5.
     */
    public final TwoTextBinding2 errorInclude;

    /**
     * The no_results include, read from slot 6.
     */
    public final TitleSubtitleBinding emptyInclude;

    public final NoScrollSwipeRefreshLayout refreshLayout;

    public final ProgressBar progressBar;
    /**
     * This binding itself, installed on refreshLayout during a full rebind.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Built with 2 and this binding, and installed on contentLayout. 2 is also one of the two ids
     * onClick branches on.
     */
    public final j0_2 upcomingClickListener;
    /**
     * Built with 3 and this binding, and installed on titleView. 3 is the other id onClick
     * handles.
     */
    public final j0_2 historyClickListener;
    /**
     * Bits: 1 sort, 2 loading, 4 item, 8 (tested in masks only) and 16 full rebind. The flags
     * start at -1 and are replaced by l().
     */
    public long dirtyFlags;

    static {
        final IncludedLayouts includedLayouts = new IncludedLayouts(11);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"something_went_wrong", "no_results"}, new int[]{5, 6}, new int[]{R.layout.something_went_wrong, R.layout.no_results});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.maintenance_history_list, 7);
        sparseIntArray.put(R.id.bottom_sheet, 8);
        sparseIntArray.put(com.jaldevik.jcblivelink.R.id.icon, 9);
        sparseIntArray.put(com.jaldevik.jcblivelink.R.id.title, 10);
    }

    public MaintenanceHistoryBinding(View view, BindingComponent bindingComponent) {
        // 11 slots, resolved through both INCLUDES and VIEW_IDS.
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private MaintenanceHistoryBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (CardView) objArr[8], (TextView) objArr[4], (RecyclerView) objArr[7]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[9];
        TextView textView = (TextView) objArr[10];
        this.titleView.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        TwoTextBinding2 twoTextBinding2 = (TwoTextBinding2) objArr[5];
        this.errorInclude = twoTextBinding2;
        if (twoTextBinding2 != null) {
            twoTextBinding2.j = this;
        }
        TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) objArr[6];
        this.emptyInclude = titleSubtitleBinding;
        if (titleSubtitleBinding != null) {
            titleSubtitleBinding.j = this;
        }
        NoScrollSwipeRefreshLayout noScrollSwipeRefreshLayout = (NoScrollSwipeRefreshLayout) objArr[1];
        this.refreshLayout = noScrollSwipeRefreshLayout;
        noScrollSwipeRefreshLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[3];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.refreshListener = this;
        this.upcomingClickListener = new j0_2(2, 1, this);
        this.historyClickListener = new j0_2(3, 1, this);
        // Replaces -1 with 16 and also calls l() on both includes.
        l();
    }

    @Override
    public final void onClick(View view, int i) {
        // Id 3 passes FALSE to refreshingFlow and then moves the host's tab pager to page 3. Id 2
        // only passes FALSE. Any other id is ignored.
        if (i != 2) {
            if (i != 3) {
                return;
            }
            // Without an item, the click does nothing.
            MaintenanceHistoryFragment dataViewModel = this.item;
            if (dataViewModel == null) {
                return;
            }
            MaintenanceHistoryFragment maintenanceHistoryFragment = (MaintenanceHistoryFragment) dataViewModel;
            ((MaintenanceHistoryViewModel) maintenanceHistoryFragment.getViewModel()).refreshingFlow.l(Boolean.FALSE);
            MaintenanceFragment hostCallbacks = maintenanceHistoryFragment.callbacks;
            // If callbacks is null, the path ends at throw null, which raises a
            // NullPointerException if the call before it returns.
            if (hostCallbacks != null) {
                TabsBinding tabsBinding = ((MaintenanceFragment) hostCallbacks).binding;
                com.ibm.icu.impl.u3_2.F(tabsBinding);
                tabsBinding.pager.setCurrentItem(3);
                return;
            }
            com.ibm.icu.impl.u3_2.J0("handler");
            throw null;
        }
        MaintenanceHistoryFragment dataViewModel2 = this.item;
        if (dataViewModel2 == null) {
            return;
        }
        ((MaintenanceHistoryViewModel) ((MaintenanceHistoryFragment) dataViewModel2).getViewModel()).refreshingFlow.l(Boolean.FALSE);
    }

    @Override
    public final void onRefresh() {
        // The swipe gesture reuses the same path as an explicit refresh.
        refreshHistory();
    }

    /**
     * Pushes TRUE to loadingFlow and LoadingSortState to sortState, refreshes the pager, then
     * pushes FALSE to loadingFlow. Without an item nothing happens. With a null pager the path
     * ends at throw null after loading was already set TRUE.
     */
    public final void refreshHistory() {
        MaintenanceHistoryFragment dataViewModel = this.item;
        if (dataViewModel != null) {
            MaintenanceHistoryViewModel maintenanceHistoryViewModel = (MaintenanceHistoryViewModel) ((MaintenanceHistoryFragment) dataViewModel).getViewModel();
            Boolean bool = Boolean.TRUE;
            maintenanceHistoryViewModel.loadingFlow.l(bool);
            maintenanceHistoryViewModel.sortState.l(LoadingSortState.INSTANCE);
            AssetPager assetPager = maintenanceHistoryViewModel.pager;
            if (assetPager != null) {
                assetPager.refresh();
                maintenanceHistoryViewModel.loadingFlow.l(Boolean.FALSE);
            } else {
                com.ibm.icu.impl.u3_2.J0("historyPager");
                throw null;
            }
        }
    }

    @Override
    public final void d() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MaintenanceHistoryViewModel maintenanceHistoryScreen = this.viewModel;
        // Mask 27 is 16+8+2+1. After l(), flags 16 passes every mask, so both flows are read. A
        // sort report sets only bit 1, which passes mask 25 but not 26, so only the sort views
        // update.
        long j2 = j & 27;
        if (j2 != 0) {
            boolean z5 = false;
            if ((j & 25) != 0) {
                y0_2 sortFlow;
                if (maintenanceHistoryScreen != null) {
                    sortFlow = ((MaintenanceHistoryViewModel) maintenanceHistoryScreen).sort;
                } else {
                    sortFlow = null;
                }
                // Called even when viewModel is null, in which case a null flow is registered
                // under id 0.
                BindingUtils.registerFlow(this, 0, sortFlow);
                // A null flow or state makes all three instanceof checks false. That hides the
                // error include, the empty include and the progress bar together.
                MaintenanceSortState maintenanceSortState = sortFlow != null ? (MaintenanceSortState) sortFlow.getValue() : null;
                z3 = maintenanceSortState instanceof EmptySortState;
                z = maintenanceSortState instanceof LoadingSortState;
                z4 = maintenanceSortState instanceof ErrorSortState;
            } else {
                z = false;
                z3 = false;
                z4 = false;
            }
            // Mask 26 is 16+8+2, so a sort-only change never rereads the loading flag.
            if ((j & 26) != 0) {
                y0_2 loadingFlow;
                if (maintenanceHistoryScreen != null) {
                    loadingFlow = ((MaintenanceHistoryViewModel) maintenanceHistoryScreen).loading;
                } else {
                    loadingFlow = null;
                }
                BindingUtils.registerFlow(this, 1, loadingFlow);
                Boolean bool = loadingFlow != null ? (Boolean) loadingFlow.getValue() : null;
                z5 = androidx.databinding.n_2.s(bool);
            }
            z2 = z5;
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
        }
        // One-time setup, only on a full rebind
        if ((j & 16) != 0) {
            this.titleView.setOnClickListener(this.historyClickListener);
            this.errorInclude.setTitle(e.getResources().getString(R.string.error_upcoming_maintenance_unavailable));
            this.emptyInclude.setTitle(e.getResources().getString(R.string.error_maintenance_history_empty));
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.contentLayout.setOnClickListener(this.upcomingClickListener);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setVisible(this.errorInclude.e, z4);
            BindingAdapters.setVisible(this.emptyInclude.e, z3);
            // The progress bar is shown only for LoadingSortState. The spinner below follows the
            // separate loading flag.
            BindingAdapters.setVisible(this.progressBar, z);
        }
        if ((j & 26) != 0) {
            this.refreshLayout.setRefreshing(z2);
        }
        // Both includes are called on every pass, whichever bits were set.
        this.errorInclude.f();
        this.emptyInclude.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own flags are zero.
        if (this.errorInclude.j()) {
            return true;
        }
        return this.emptyInclude.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.errorInclude.l();
        this.emptyInclude.l();
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        boolean z = false;
        // Id 0 is the sort flow and id 1 the loading flow, matching the registerFlow ids in d().
        // Other ids are ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            n1_2 flow = (n1_2) obj;
            return onChangeLoading(i2);
        }
        n1_2 flow = (n1_2) obj;
        // Only i2 == 0 marks the sort as changed. Any other value returns false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void t(o0_2 lifecycleOwner) {
        // The superclass gets the owner first, then the same owner goes to both includes.
        super.t(lifecycleOwner);
        this.errorInclude.t(lifecycleOwner);
        this.emptyInclude.t(lifecycleOwner);
    }

    @Override
    public final void setItem(MaintenanceHistoryFragment dataViewModel) {
        this.item = dataViewModel;
        synchronized (this) {
            // Bit 4 is outside masks 27 and 16 (4 & 27 = 0), so setting the item rewrites no
            // views. The item is read directly by onClick and refreshHistory.
            this.dirtyFlags |= 4;
        }
        c(15);
        q();
    }

    /**
     * Handles id 1 reports. Only i2 == 0 sets bit 2.
     */
    public final boolean onChangeLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
