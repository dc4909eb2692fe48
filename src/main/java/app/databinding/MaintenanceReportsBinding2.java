/*
 * Binds the maintenance-reports screen: a swipe-to-refresh layout, a progress bar, a reports list
 * and two included panels for the error and no-results states. d() reads the view model's reports
 * StateFlow to choose which of the error panel, the no-results panel and the progress bar is
 * visible. It reads the loading flow to drive the refresh indicator, and on a full rebind it sets
 * the panel texts and the refresh listener. A pull-to-refresh calls onRefresh, which drives the
 * view model's refresh. j(), l() and t() also reach both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.view.NoScrollSwipeRefreshLayout;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel;
import adapters.BindingAdapters;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import component.BindingComponent;
import app.device.BindingUtils;
import app.uistate.EmptyReportsState;
import app.uistate.ErrorReportsState;
import app.uistate.LoadingReportsState;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel;
import app.uistate.ReportsUiState;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

public final class MaintenanceReportsBinding2 extends RecyclerViewBindingBase
    implements SwipeRefreshLayout.OnRefreshListener {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 reports flow changed (observer id 0), 2 loading changed (observer id 1), 8 full
     * rebind. Bit 4 is also part of both masks d() tests.
     */
    public long mDirtyFlags = -1L;
    public final TwoTextBinding2 emptyView;
    public final TitleSubtitleBinding emptyView1;
    public final NoScrollSwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        // Includes registered under slot 0: something_went_wrong at slot 3 and no_results at slot
        // 4.
        sIncludes.setIncludes(0, new String[] {
            "something_went_wrong", "no_results"
        }, new int[] {
            3, 4
        }, new int[] {
            R.layout.something_went_wrong, R.layout.no_results
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maintenance_reports_list, 5);
    }

    public MaintenanceReportsBinding2(View view, BindingComponent bindingcomponent) {
        this(view, bindingcomponent, n_2.n(bindingcomponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MaintenanceReportsBinding2(View view, BindingComponent bindingcomponent, Object[] aobjs) {
        // Slot 5 is the reports list, slot 1 the refresh layout and slot 2 the progress bar.
        super(bindingcomponent, view, (RecyclerView) aobjs[5]);
        ((FrameLayout) aobjs[0]).setTag(null);
        emptyView = (TwoTextBinding2) aobjs[3];
        if (emptyView != null)
            emptyView.j = this;
        emptyView1 = (TitleSubtitleBinding) aobjs[4];
        if (emptyView1 != null)
            emptyView1.j = this;
        refreshLayout = (NoScrollSwipeRefreshLayout) aobjs[1];
        refreshLayout.setTag(null);
        progressBar = (ProgressBar) aobjs[2];
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The binding itself is the listener; d() hands it to the refresh layout on a full rebind.
        refreshListener = this;
        l();
    }

    @Override
    public final void onRefresh() {
        MaintenanceReportsViewModel maintenancereportsscreen = viewModel;
        // A null view model makes the pull do nothing. Otherwise TRUE goes to loadingFlow.l and
        // initialLoad.l, refreshReports() runs, and FALSE goes to loadingFlow.l once it returns.
        if (maintenancereportsscreen != null) {
            MaintenanceReportsViewModel model = (MaintenanceReportsViewModel) maintenancereportsscreen;
            Boolean b = Boolean.TRUE;
            p1_2 refreshing = model.loadingFlow;
            refreshing.l(b);
            model.initialLoad.l(b);
            model.refreshReports();
            refreshing.l(Boolean.FALSE);
        }
    }

    @Override
    public final void d() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MaintenanceReportsViewModel maintenancereportsscreen = viewModel;
        boolean flag7 = false;
        boolean flag6;
        boolean flag3;
        boolean flag1;

        // 0xF covers bits 1, 2, 4 and 8. The inner blocks split it into 0xD for the reports state
        // and 0xE for loading.
        if ((l & 0xFL) != 0L) {
            boolean errorCheck;

            if ((l & 0xDL) != 0L) {
                kotlinx.coroutines.flow.StateFlow reportsFlow;
                if (maintenancereportsscreen != null)
                    reportsFlow = ((MaintenanceReportsViewModel) maintenancereportsscreen).reportsFlow;
                else
                    reportsFlow = null;

                // The flow goes to BindingUtils.bindFlow under id 0, which o() maps to bit 1.
                BindingUtils.bindFlow(this, 0, reportsFlow);

                ReportsUiState reportsuistate;
                if (reportsFlow != null)
                    reportsuistate = (ReportsUiState) reportsFlow.getValue();
                else
                    reportsuistate = null;

                // For example, an EmptyReportsState sets only flag3, so only the no-results panel
                // shows; a null state sets none of the flags and hides all three views.
                errorCheck = reportsuistate instanceof ErrorReportsState;
                flag6 = reportsuistate instanceof LoadingReportsState;
                flag3 = reportsuistate instanceof EmptyReportsState;
            } else {
                flag3 = false;
                errorCheck = false;
                flag6 = false;
            }

            boolean refreshingValue = false;
            if ((l & 0xEL) != 0L) {
                y0_2 v0;
                if (maintenancereportsscreen != null)
                    v0 = ((MaintenanceReportsViewModel) maintenancereportsscreen).loading;
                else
                    v0 = null;

                // The loading flow goes under id 1, which o() routes to onChangeViewModelLoading
                // and bit 2.
                BindingUtils.bindFlow(this, 1, v0);

                Boolean loadingValue = null;
                if (v0 != null)
                    loadingValue = (Boolean) v0.getValue();

                refreshingValue = androidx.databinding.n_2.s(loadingValue);
            }
            flag1 = refreshingValue;
            // flag7 is assigned only here, so it stays false outside the 0xF branch.
            flag7 = errorCheck;
        } else {
            flag1 = false;
            flag3 = false;
            flag6 = false;
        }

        if ((l & 0xDL) != 0L) {
            // Visibility is set on each include's e and directly on the progress bar.
            BindingAdapters.setVisibleIf(emptyView.e, flag7);
            BindingAdapters.setVisibleIf(emptyView1.e, flag3);
            BindingAdapters.setVisibleIf(progressBar, flag6);
        }

        if ((l & 8L) != 0L) {
            // These strings and the listener do not depend on the view model, so they are applied
            // only when bit 8 is set.
            emptyView.setTitle(e.getResources().getString(R.string.error_reports_unavailable));
            // The no-results title gets the title string and its subtitle gets the message string.
            emptyView1.setSubtitle(e.getResources().getString(R.string.no_maintenance_reports_message));
            emptyView1.setTitle(e.getResources().getString(R.string.no_maintenance_reports_title));
            refreshLayout.setOnRefreshListener(refreshListener);
        }

        if ((l & 0xEL) != 0L) {
            // Bits 2, 4 or 8 update the refresh indicator, so a loading change alone skips the
            // panel visibility.
            refreshLayout.setRefreshing(flag1);
        }

        // Both includes get f() on every pass.
        emptyView.f();
        emptyView1.f();
    }

    @Override
    public final boolean j() {
        // Returns true if this binding or either include has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (emptyView.j())
            return true;
        return emptyView1.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Resets the flags to bit 8 alone, asks both includes to do the same through l(), then
            // calls q().
            mDirtyFlags = 8L;
        }
        emptyView.l();
        emptyView1.l();
        q();
    }

    @Override
    public final boolean o(int i, int j, Object obj) {
        boolean flag = false;
        switch (i) {
            default:
                return false;
            case 1:
                return onChangeViewModelLoading(j);
            case 0:
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                        flag = true;
                    }
                }
                return flag;
        }
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 o0_2) {
        // The argument goes to super.t and then to both includes.
        super.t(o0_2);
        emptyView.t(o0_2);
        emptyView1.t(o0_2);
    }

    public final boolean onChangeViewModelLoading(int j) {
        if (j == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        } else {
            return false;
        }
    }
}
