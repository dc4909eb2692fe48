/*
 * Holds the fleet filter screen's state. A draft FleetFilterState is edited while the menu is
 * open, and closeFilters copies it into the applied one. The class also keeps the menu state, a
 * query list and search text, a show-all flag and an applying flag. Derived values are built from
 * these: filterCount from the draft, menu and title labels from the menu state, search parameters
 * from query plus text, and filterReady from search parameters, show-all and applying.
 */
package com.jaldevik.jcblivelink.viewmodel;

import com.bumptech.glide.c_2;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;

import adapters.BindingAdapters;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.collections.EmptyList;

import app.device.BindingUtils;

import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.x0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

import app.di.base.FleetFlowSuspendLambda;

import app.locationsharing.LinkSharingContinuation;

import app.repository.DepotRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.jobs.IndexedFlowCollector;
import app.jobs.ViewModelBase;

public final class FleetViewModel extends ViewModelBase {
    public final DepotRepository depotRepo;
    public final String tag = "FleetViewModel";
    public final p1_2 _appliedFilters;
    public final y0_2 appliedFilters;
    public final p1_2 _draftFilters;
    public final y0_2 draftFilters;
    public final p1_2 _menuState;
    public final y0_2 menuState;
    public final d1_2 _refreshTrigger;
    public final x0_2 refreshTrigger;
    public final y0_2 filterCount;
    public final p1_2 query;
    public final p1_2 _searchText;
    public final y0_2 _searchParams;
    public final p1_2 showAll;
    public final y0_2 showAllFlow;
    public final p1_2 applying;
    public final y0_2 applyingFlow;
    public final y0_2 filterReady;
    public final y0_2 menuLabel;
    public final y0_2 titleLabel;
    /**
     * Only closeFilters writes this field here, setting it to false.
     */
    public boolean filtersVisible;

    public FleetViewModel(DepotRepository depotRepo, e_2 defaultDispatcher) {
        super(defaultDispatcher);
        this.depotRepo = depotRepo;
        this._appliedFilters = c_2.b(new FleetFilterState());
        this.appliedFilters = new y0_2(this._appliedFilters);
        this._draftFilters = c_2.b(new FleetFilterState());
        this.draftFilters = new y0_2(this._draftFilters);
        this._menuState = c_2.b(FleetFilterMenuState.MENU);
        this.menuState = new y0_2(this._menuState);
        // MutableSharedFlow(1, 0, DROP_OLDEST) replays one value with no extra buffer, so each new
        // value replaces the previous one and a late collector receives the latest. FALSE is
        // handed to e straight away, the same value closeFilters sends.
        d1_2 create = new d1_2(SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST));
        create.e(Boolean.FALSE);
        this._refreshTrigger = create;
        this.refreshTrigger = new x0_2(this._refreshTrigger);
        // Reads the draft, not the applied filters, so the count follows edits before they are
        // applied. WhileSubscribed(5000, Long.MAX_VALUE) stops collecting 5 s after the last
        // subscriber leaves and never clears the replayed value.
        this.filterCount = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this._draftFilters, 10), BindingAdapters.viewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE));
        this.query = c_2.b(EmptyList.INSTANCE);
        this._searchText = c_2.b("");
        // Joins query and _searchText through FleetFlowSuspendLambda(9), with an empty list until
        // the first joined value.
        this._searchParams = new y0_2(BindingUtils.stateIn(new v0_2(this.query, this._searchText, new FleetFlowSuspendLambda(9, null)), BindingAdapters.viewModelScope(this), SharingStarted.Companion.getLazily(), EmptyList.INSTANCE));
        this.showAll = c_2.b(Boolean.TRUE);
        this.showAllFlow = new y0_2(this.showAll);
        this.applying = c_2.b(Boolean.FALSE);
        this.applyingFlow = new y0_2(this.applying);
        // FlowKt.combine produces values only after each of its three sources has produced one, so
        // filterReady stays at its FALSE initial value until then.
        this.filterReady = new y0_2(BindingUtils.stateIn(FlowKt.combine(this._searchParams, this.showAllFlow, this.applyingFlow, new LinkSharingContinuation(1, null)), BindingAdapters.viewModelScope(this), SharingStarted.Companion.getLazily(), Boolean.FALSE));
        this.menuLabel = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this._menuState, 11), BindingAdapters.viewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE));
        // With Eagerly, collection begins at construction, so the title derived from the menu
        // state is kept current even with no observer. fleet_filters_title is shown until then.
        this.titleLabel = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this._menuState, 12), BindingAdapters.viewModelScope(this), SharingStarted.Companion.getEagerly(), Integer.valueOf(R.string.fleet_filters_title)));
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * Sends FALSE to the refresh trigger, hides the filters, and returns the menu to MENU. The
     * draft's current object is then passed to _appliedFilters.l as it is, so both holders end up
     * with the same FleetFilterState instance.
     */
    public final void closeFilters() {
        this._refreshTrigger.e(Boolean.FALSE);
        this.filtersVisible = false;
        this._menuState.l(FleetFilterMenuState.MENU);
        Object value = this._draftFilters.getValue();
        this._appliedFilters.l(value);
    }

    /** The menu state, the draft and the applied filters, as the fleet screens' collectors read them. */
    public final y0_2 getMenuStateFlow() {
        return this.menuState;
    }

    public final y0_2 getDraftFiltersFlow() {
        return this.draftFilters;
    }

    public final y0_2 getAppliedFiltersFlow() {
        return this.appliedFilters;
    }
}
