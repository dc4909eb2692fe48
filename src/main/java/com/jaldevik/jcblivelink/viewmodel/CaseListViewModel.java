/*
 * Drives a case list screen from the filter flows held by a CaseListStateHolder. The constructor
 * seeds caseListsFlow, countFlow and filterFlow with defaults and builds state flows from them in
 * the view-model scope. uiState switches to a new paging stream whenever the case-list or
 * search-filter value changes, and casesFlow and assetsFlow recompute option lists from values
 * derived from countFlow. The update methods write new filter models back into countFlow or
 * filterFlow, so the derived flows follow without further calls, and pageIndex feeds both
 * pageIndexFlow and getTitle.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.a1_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;
import app.cases.CaseFilterFactory;
import kotlin.collections.EmptyList;
import app.content.ResourceText;
import app.device.BindingUtils;
import filter.CaseListFilterModel;
import filter.CaseListFilterState;
import filter.DateRange;
import filter.TextFilter;
import flowmap.MappedFlow;
import app.jobs.CaseListFlow;
import app.jobs.CaseSeverityOptionsFlow;
import app.jobs.CaseStatusOptionsFlow;
import app.jobs.ViewModelBase;
import app.repository.CaseListStateHolder;
import screens.CaseListScreen;
import app.repository.AssetRepository;
import app.repository.CaseRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;

public final class CaseListViewModel extends ViewModelBase implements CaseListScreen {
    public final CaseListStateHolder filterManager;
    public final CaseRepository caseRepo;
    public final AssetRepository assetRepo;
    public final CaseFilterFactory defaults;
    public final String tag;
    /**
     * Current page, starting at 0; setPage writes it, and pageIndexFlow and every flow returned by
     * getTitle are derived from it.
     */
    public final a1_2 pageIndex;
    public final y0_2 uiState;
    public final y0_2 casesFlow;
    public final y0_2 assetsFlow;
    public final y0_2 pageIndexFlow;
    public CaseListSearchFilterField filterField;

    public CaseListViewModel(kotlinx.coroutines.scheduling.e_2 dispatcher, CaseListStateHolder filterManager, CaseRepository caseRepo, AssetRepository assetRepo, CaseFilterFactory defaults) {
        super(dispatcher);
        u3_2.I("filterManager", filterManager);
        u3_2.I("caseRepo", caseRepo);
        u3_2.I("assetRepo", assetRepo);
        this.filterManager = filterManager;
        this.caseRepo = caseRepo;
        this.assetRepo = assetRepo;
        this.defaults = defaults;
        this.tag = "CaseListViewModel";
        this.pageIndex = new a1_2(Integer.valueOf(0));
        p1_2 caseListsFlow = filterManager.caseListsFlow;
        y0_2 caseListsState = new y0_2(caseListsFlow);
        p1_2 filterFlow = filterManager.filterFlow;
        y0_2 filterState = new y0_2(filterFlow);
        // Combining function for the case-list and search-filter states; flatMapLatest then hands
        // each combined value to a second CaseListFlow and cancels the paging stream built for the
        // previous value.
        CaseListFlow combineFilters = new CaseListFlow(this, null);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps upstream collection alive for five seconds
        // after the last collector leaves, so a quick configuration change does not restart
        // paging, and it never drops the cached value; before the first emission collectors see
        // empty PagingData.
        this.uiState = new y0_2(BindingUtils.stateIn(FlowKt.flatMapLatest(new v0_2(caseListsState, filterState, combineFilters), new CaseListFlow(null, this)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PagingData.Companion.empty()));
        // getClass() on service throws NullPointerException when service is null, so a holder
        // without one fails here before any flow is seeded.
        filterManager.service.getClass();
        // caseListsFlow and countFlow each get their own createDefault() call rather than one
        // shared result.
        caseListsFlow.l(CaseFilterFactory.createDefault());
        CaseListFilterModel defaultFilter = CaseFilterFactory.createDefault();
        p1_2 countFlow = filterManager.countFlow;
        countFlow.l(defaultFilter);
        // A null query matches the null-or-empty rule of setSearchText, so the list starts without
        // a search restriction.
        filterFlow.l(new TextFilter(CaseListSearchFilterField.SEARCH_QUERY, null));
        Flow statusSource = BindingUtils.distinctUntilChanged(new MappedFlow(countFlow, 17));
        // mapLatest cancels a status options load that is still running when a newer value arrives
        // from countFlow.
        Flow statusOptions = FlowKt.mapLatest(statusSource, new CaseStatusOptionsFlow(null));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // This started policy is shared by the three stateIn calls below; casesFlow and assetsFlow
        // both start from the empty list.
        h1_2 started = new h1_2(1);
        EmptyList emptyList = EmptyList.INSTANCE;
        // casesFlow holds CaseStatusOptionsFlow output and assetsFlow holds
        // CaseSeverityOptionsFlow output; both are fed by countFlow, not by caseRepo or assetRepo.
        this.casesFlow = new y0_2(BindingUtils.stateIn(statusOptions, scope, started, emptyList));
        Flow severitySource = BindingUtils.distinctUntilChanged(new MappedFlow(countFlow, 16));
        this.assetsFlow = new y0_2(BindingUtils.stateIn(FlowKt.mapLatest(severitySource, new CaseSeverityOptionsFlow(null)), ViewModelKt.getViewModelScope(this), started, emptyList));
        h_2 pageSource = f0_2.e(this.pageIndex);
        // Holds false until the first value mapped from pageIndex arrives.
        this.pageIndexFlow = new y0_2(BindingUtils.stateIn(new MappedFlow(pageSource, 24), ViewModelKt.getViewModelScope(this), started, Boolean.FALSE));
    }

    @Override
    public final void resetFilters() {
        CaseListStateHolder caseListStateHolder = this.filterManager;
        caseListStateHolder.service.getClass();
        // Only caseListsFlow and countFlow go back to defaults; the search text in filterFlow and
        // the current pageIndex keep their values.
        CaseListFilterModel defaultFilter = CaseFilterFactory.createDefault();
        caseListStateHolder.caseListsFlow.l(defaultFilter);
        CaseListFilterModel defaultFilter2 = CaseFilterFactory.createDefault();
        caseListStateHolder.countFlow.l(defaultFilter2);
    }

    /**
     * Each call builds a new state flow in the view-model scope instead of reusing one, showing
     * the case_list_title text until the first value mapped from pageIndex arrives.
     */
    public final n1_2 getTitle() {
        h_2 pageSource = f0_2.e(this.pageIndex);
        return new y0_2(BindingUtils.stateIn(new MappedFlow(pageSource, 23), ViewModelKt.getViewModelScope(this), new h1_2(1), new ResourceText(R.string.case_list_title)));
    }

    /** The search box's text; null or empty searches for everything. */
    public final void setSearchText(String text) {
        // Every call hands filterFlow a new TextFilter; filterFlow feeds filterState, one of the
        // inputs of uiState.
        this.filterManager.filterFlow.l(new TextFilter(CaseListSearchFilterField.SEARCH_QUERY, text));
    }

    public final void setPage(int page) {
        this.pageIndex.j(Integer.valueOf(page));
    }

    /**
     * Writes one text field of the filter model in countFlow, chosen by type, with the other slots
     * passed to copy as null. Example: type VIN with query "" gives value null, so the new model
     * is built with TextFilter.of(vin, null).
     */
    public final void updateSearchFilter(CaseListSearchFilterField type, String query) {
        CaseListFilterModel updated;
        u3_2.I("type", type);
        u3_2.I("query", query);
        // An empty query clears the filter
        String value = query.length() == 0 ? null : query;
        CaseListStateHolder caseListStateHolder = this.filterManager;
        caseListStateHolder.getClass();
        // Retry until the compare-and-set succeeds
        while (true) {
            // countFlow is read again on every pass, so a retry rebuilds the update from the
            // latest value instead of the one that lost the race.
            p1_2 countFlow = caseListStateHolder.countFlow;
            Object current = countFlow.getValue();
            CaseListFilterModel caseListFilterModel = (CaseListFilterModel) current;
            switch (type) {
                case CASE_NUMBER:
                    updated = CaseListFilterModel.copy(caseListFilterModel, TextFilter.of(caseListFilterModel.caseNumber, value), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070);
                    break;
                case FLEET_ID:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, TextFilter.of(caseListFilterModel.fleetId, value), null, null, null, null, null, null, null, null, null, null, null, null, null, 131067);
                    break;
                case MODEL:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, TextFilter.of(caseListFilterModel.model, value), null, null, null, null, null, null, null, null, null, null, null, 131055);
                    break;
                case ASSET_OWNER:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.assetOwner, value), null, null, null, null, null, null, null, null, 130943);
                    break;
                case ASSIGNED_TO:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.assignedTo, value), null, null, null, null, null, null, null, 130815);
                    break;
                case CREATED_BY:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.createdBy, value), null, null, null, null, 129023);
                    break;
                case LOCATION:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.location, value), null, null, null, null, null, null, 130559);
                    break;
                case DAYS_OPEN:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.daysOpen, value), null, null, 122879);
                    break;
                case ORIGINATING_DEALER:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.originatingDealer, value), null, 114687);
                    break;
                case ASSIGNED_DEPOT:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.assignedDepot, value), 98303);
                    break;
                case VIN:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, TextFilter.of(caseListFilterModel.vin, value), null, null, null, null, null, null, null, null, null, null, 131039);
                    break;
                case SERIAL_NUMBER:
                    updated = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, TextFilter.of(caseListFilterModel.serialNumber, value), null, null, null, null, null, null, null, null, null, 131007);
                    break;
                // SEARCH_QUERY and any other type not listed above fall back to the caseNumber
                // slot, exactly as CASE_NUMBER does.
                default:
                    updated = CaseListFilterModel.copy(caseListFilterModel, TextFilter.of(caseListFilterModel.caseNumber, value), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070);
                    break;
            }
            // The loop ends only when k accepts the pair of the value read and the model built
            // from it; otherwise it repeats with a fresh read.
            if (countFlow.k(current, updated)) {
                return;
            }
        }
    }

    /**
     * Sets the createdDate or updatedDate range in countFlow. NONE is stored as a null range type
     * and isCustom is true only for CUSTOM; for example NONE with a null dateRange passes null,
     * false and null to CaseListFilterState.of.
     */
    public final void updateTimeRangeFilter(CaseListSearchFilterField type, CaseListTimeRangeFilterEnum timeRangeType, DateRange dateRange) {
        CaseListFilterModel caseListFilterModelCopy;
        u3_2.I("timeRangeType", timeRangeType);
        CaseListStateHolder caseListStateHolder = this.filterManager;
        caseListStateHolder.getClass();
        CaseListTimeRangeFilterEnum caseListTimeRangeFilterEnum = timeRangeType == CaseListTimeRangeFilterEnum.NONE ? null : timeRangeType;
        caseListStateHolder.service.getClass();
        final boolean isCustom = timeRangeType == CaseListTimeRangeFilterEnum.CUSTOM;
        // The range is rebuilt from its start and end rather than kept as passed; a null range
        // stays null.
        final DateRange dateRange2 = dateRange == null ? null : new DateRange(dateRange.start, dateRange.end);
        while (true) {
            p1_2 countFlow = caseListStateHolder.countFlow;
            Object current = countFlow.getValue();
            CaseListFilterModel caseListFilterModel = (CaseListFilterModel) current;
            // type is not checked above, so a null type throws NullPointerException at this
            // switch; any value other than UPDATED_DATE, text fields included, writes createdDate.
            switch (type) {
                case CREATED_DATE:
                    caseListFilterModelCopy = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, CaseListFilterState.of(caseListFilterModel.createdDate, caseListTimeRangeFilterEnum, isCustom, dateRange2), null, null, null, null, null, 130047);
                    break;
                case UPDATED_DATE:
                    caseListFilterModelCopy = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, null, null, CaseListFilterState.of(caseListFilterModel.updatedDate, caseListTimeRangeFilterEnum, isCustom, dateRange2), null, null, null, 126975);
                    break;
                default:
                    caseListFilterModelCopy = CaseListFilterModel.copy(caseListFilterModel, null, null, null, null, null, null, null, null, null, null, CaseListFilterState.of(caseListFilterModel.createdDate, caseListTimeRangeFilterEnum, isCustom, dateRange2), null, null, null, null, null, 130047);
                    break;
            }
            if (countFlow.k(current, caseListFilterModelCopy)) {
                return;
            }
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
