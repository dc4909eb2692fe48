/*
 * Sets up the operator checks list for one asset. State flows for the filter drawer, the filter
 * choice, the loading flags, the loaded checks and a more-pages flag are combined into two
 * intermediate flows, one for the list and one for the filter. Those two are then joined into a
 * single uiState of TelemetryFlowPair that starts lazily. After the flows are in place, the
 * constructor builds an AssetPager for the asset and starts three collector jobs. selectedFilter
 * feeds both intermediate flows, so changing the filter updates both parts of the pair.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.z1_2;

import paging.AssetPager;

import app.jobs.FilterStateSuspend;
import app.jobs.OperatorChecksFilterSuspend;
import app.jobs.OperatorChecksCollector;
import app.jobs.OperatorChecksFilterCollector;
import app.jobs.OperatorChecksJob;
import app.jobs.OperatorChecksLoader;
import app.jobs.OperatorChecksObserver;
import app.jobs.ViewModelBase;

import repository.OperatorChecksRepository;

import app.di.base.FleetFlowSuspendLambda;

import app.uistate.FetchingState;
import app.uistate.FilterState;
import app.uistate.TelemetryFlowPair;

public final class OperatorChecksViewModel extends ViewModelBase {

    // Dependencies
    public final OperatorChecksRepository checksRepo;
    /**
     * Returned by getTag.
     */
    public final String tag = "OperatorChecksViewModel";
    public final String assetId;
    /**
     * Both this field and defaultFilterOption are fixed at ALL_CHECKS in the constructor.
     */
    public final OperatorChecksFilterByOption filter;
    public final OperatorChecksFilterByOption defaultFilterOption;

    /**
     * Starts as false. showFilter refers to this same flow object, so a write through either name
     * is seen by both.
     */
    public final p1_2 filterMenuOpen;

    /** The filter drawer's open flag, under the name the menu sets it by (the same flow as filterMenuOpen). */
    public final p1_2 showFilter;

    /**
     * Has the same start value as selectedFilter but is a separate flow. Only selectedFilter feeds
     * the list flow; this one feeds only the filter flow.
     */
    public final p1_2 filterOption;

    public final p1_2 selectedFilter;

    public final p1_2 isLoading;
    public final p1_2 isRefreshing;
    public final p1_2 checks;

    /**
     * Starts as false, so the list state reports no further pages until a load sets it.
     */
    public final p1_2 hasMore;
    /**
     * Seeded with FetchingState paired with a closed menu and ALL_CHECKS, which matches the
     * starting values of the flows.
     */
    public final StateFlow<TelemetryFlowPair> uiState;

    // Paging & jobs
    public AssetPager pager;
    /**
     * checksJob, filterJob and refreshJob are each assigned once, at the end of the constructor.
     */
    public z1_2 checksJob;
    public z1_2 filterJob;

    public z1_2 refreshJob;

    public OperatorChecksViewModel(OperatorChecksRepository operatorChecksRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        this.checksRepo = operatorChecksRepo;

        // Arguments
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        } else {
            String assetId = (String) savedStateHandle.get("assetId");
            if (assetId != null) {
                this.assetId = assetId;

                // Every filter flow starts at ALL_CHECKS and filterMenuOpen starts false, matching the
                // initial FilterState.
                OperatorChecksFilterByOption ALL_CHECKS = OperatorChecksFilterByOption.ALL_CHECKS;
                this.filter = ALL_CHECKS;
                this.defaultFilterOption = ALL_CHECKS;
                Boolean isBoolean = Boolean.FALSE;
                this.filterMenuOpen = c_2.b(isBoolean);
                this.showFilter = this.filterMenuOpen;
                this.filterOption = c_2.b(ALL_CHECKS);
                this.selectedFilter = c_2.b(ALL_CHECKS);
                Boolean isBooleanTrue = Boolean.TRUE;
                // Loading starts as true here, so the first list state is already a loading one
                // before the pager returns anything.
                this.isLoading = c_2.b(isBooleanTrue);
                this.isRefreshing = c_2.b(isBoolean);
                this.checks = c_2.b(EmptyList.INSTANCE);

                this.hasMore = c_2.b(isBoolean);
                // Filter state from the menu flag, the chosen option and the selected filter; a
                // change to any of the three produces a new FilterState.
                kotlinx.coroutines.flow.Flow filterStateFlow = FlowKt.combine(this.filterMenuOpen, this.filterOption, this.selectedFilter, new FilterStateSuspend(this, null));
                // List state from five inputs. selectedFilter is among them, so the list part is
                // recomputed on a filter change as well.
                kotlinx.coroutines.flow.Flow checksStateFlow = FlowKt.combine(this.isLoading, this.isRefreshing, this.checks, this.hasMore, this.selectedFilter, new OperatorChecksFilterSuspend(this, null));
                FleetFlowSuspendLambda lambda = new FleetFlowSuspendLambda(12, null);
                // FlowKt.stateIn returns a StateFlow, which is why the result can be cast to
                // StateFlow of TelemetryFlowPair.
                this.uiState = (StateFlow<TelemetryFlowPair>) FlowKt.stateIn(new v0_2(checksStateFlow, filterStateFlow, lambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new TelemetryFlowPair(FetchingState.INSTANCE, new FilterState(false, ALL_CHECKS, false)));
                AssetPager oldPager = this.pager;
                if (oldPager != null) {
                    kotlinx.coroutines.Job pagerJob = oldPager.job;
                    if (pagerJob != null) {
                        pagerJob.cancel(null);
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
                this.pager = null;
                // The pager receives a job object bound to this assetId and OperatorChecksLoader,
                // and it runs in viewModelScope.
                this.pager = new AssetPager(new OperatorChecksJob(this, assetId, null), new OperatorChecksLoader(this), ViewModelKt.getViewModelScope(this));
                // The collectors start only after pager is assigned. Any of them that reads pager
                // therefore sees the new pager.
                this.checksJob = d_2.a0(ViewModelKt.getViewModelScope(this), null, null, new OperatorChecksCollector(this), 3);
                this.filterJob = d_2.a0(ViewModelKt.getViewModelScope(this), null, null, new OperatorChecksFilterCollector(this), 3);
                this.refreshJob = d_2.a0(ViewModelKt.getViewModelScope(this), null, null, new OperatorChecksObserver(this), 3);
            } else {
                // Reached when the assetId key is present but its value is null.
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
            }
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }


}
