package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.u1_2;

import adapters.BindingAdapters;

import kotlin.collections.EmptyList;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption;

import app.device.BindingUtils;

import app.image.loader.SharedHelpers;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.z1_2;

import paging.AssetPager;

import app.jobs.FilterStateSuspend;
import app.jobs.OperatorChecksCollector;
import presentation.OperatorChecksFilterCollector;
import app.jobs.OperatorChecksFilterSuspend;
import app.jobs.OperatorChecksJob;
import presentation.OperatorChecksLoader;
import app.jobs.OperatorChecksObserver;
import app.jobs.ViewModelBase;

import repository.OperatorChecksRepository;

import app.fleet.ui.AssetFlowCollector;
import app.di.base.FleetFlowSuspendLambda;

import uistate.FetchingState;
import uistate.FilterState;
import uistate.OperatorChecksHost;
import uistate.TelemetryFlowPair;

public final class OperatorChecksViewModel extends ViewModelBase implements OperatorChecksHost {

    // Dependencies
    public final OperatorChecksRepository checksRepo;
    public final String tag = "OperatorChecksViewModel";
    public final String assetId;
    public final OperatorChecksFilterByOption filter;

    public final p1_2 onlyFailed;

    public final p1_2 filterOption;

    public final p1_2 selectedFilter;

    public final p1_2 isLoading;
    public final p1_2 isRefreshing;
    public final p1_2 checks;

    public final p1_2 hasMore;
    public final y0_2 uiState;

    // Paging & jobs
    public AssetPager pager;
    public z1_2 checksJob;
    public z1_2 filterJob;

    public z1_2 refreshJob;

    public OperatorChecksViewModel(OperatorChecksRepository operatorChecksRepo, u1_2 savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        this.checksRepo = operatorChecksRepo;

        // Arguments
        if (!savedStateHandle.b("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        } else {
            String assetId = (String) savedStateHandle.c("assetId");
            if (assetId != null) {
                this.assetId = assetId;

                // Every filter flow starts at ALL_CHECKS and onlyFailed starts false, matching the
                // initial FilterState.
                OperatorChecksFilterByOption ALL_CHECKS = OperatorChecksFilterByOption.ALL_CHECKS;
                this.filter = ALL_CHECKS;
                Boolean isBoolean = Boolean.FALSE;
                this.onlyFailed = c_2.b(isBoolean);
                this.filterOption = c_2.b(ALL_CHECKS);
                this.selectedFilter = c_2.b(ALL_CHECKS);
                Boolean isBooleanTrue = Boolean.TRUE;
                // Loading starts true, so the first frame shows the fetching state until the pager
                // reports results.
                this.isLoading = c_2.b(isBooleanTrue);
                this.isRefreshing = c_2.b(isBoolean);
                this.checks = c_2.b(EmptyList.INSTANCE);

                this.hasMore = c_2.b(isBoolean);
                AssetFlowCollector filterStateFlow = BindingUtils.combine(this.onlyFailed, this.filterOption, this.selectedFilter, new FilterStateSuspend(this, null));
                AssetFlowCollector checksStateFlow = BindingUtils.combine(this.isLoading, this.isRefreshing, this.checks, this.hasMore, this.selectedFilter, new OperatorChecksFilterSuspend(this, null));
                FleetFlowSuspendLambda lambda = new FleetFlowSuspendLambda(12, null);
                // The initial state is a fetching state with a default filter, used until both
                // combined flows have emitted.
                this.uiState = BindingUtils.stateIn(new v0_2(checksStateFlow, filterStateFlow, lambda), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, new TelemetryFlowPair(FetchingState.INSTANCE, new FilterState(false, ALL_CHECKS, false)));
                // These fields are still null in the constructor, so the cancellations do nothing;
                // the same reset order lets any earlier pager and jobs be replaced.
                AssetPager oldPager = this.pager;
                if (oldPager != null) {
                    kotlinx.coroutines.p1_2 pagerJob = oldPager.job;
                    if (pagerJob != null) {
                        pagerJob.c(null);
                    }
                }
                kotlinx.coroutines.p1_2 oldChecksJob = this.checksJob;
                if (oldChecksJob != null) {
                    oldChecksJob.c(null);
                }
                kotlinx.coroutines.p1_2 oldFilterJob = this.filterJob;
                if (oldFilterJob != null) {
                    oldFilterJob.c(null);
                }
                kotlinx.coroutines.p1_2 oldRefreshJob = this.refreshJob;
                if (oldRefreshJob != null) {
                    oldRefreshJob.c(null);
                }
                this.isLoading.l(isBooleanTrue);
                // The old pager is cleared before the new one is built, so nothing reads a
                // cancelled pager.
                this.pager = null;
                this.pager = new AssetPager(new OperatorChecksJob(this, assetId, null), new OperatorChecksLoader(this, null), BindingAdapters.viewModelScope(this));
                // All three collectors run on the scope's default context rather than
                // defaultDispatcher.
                this.checksJob = d_2.a0(BindingAdapters.viewModelScope(this), null, null, new OperatorChecksCollector(this, null), 3);
                this.filterJob = d_2.a0(BindingAdapters.viewModelScope(this), null, null, new OperatorChecksFilterCollector(this, null), 3);
                this.refreshJob = d_2.a0(BindingAdapters.viewModelScope(this), null, null, new OperatorChecksObserver(this, null), 3);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
            }
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }


}
