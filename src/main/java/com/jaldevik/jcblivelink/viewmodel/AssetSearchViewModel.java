/*
 * Builds the asset search screen's state as a web of Kotlin flows rooted in searchText. Each text
 * change restarts two per-query transforms through transformLatest. Their StateFlows, countsState
 * and queryResults, are merged into searchResults. Recent searches come from a Room query that
 * re-runs when its tables change, and they are merged with the same countsState. These are
 * combined again into loadingState and four derived states, with one h1_2 instance as the sharing
 * argument throughout. withCaseCount turns an asset plus a list of case counts into a card
 * carrying the summed count of the matching entries.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.assets.AssetDao;
import app.assets.AssetListLoader;
import adapters.BindingAdapters;
import app.repository.AssetRepository;
import app.repository.CaseRepository;
import app.repository.RecentSearchSyncer;
import app.device.BindingUtils;
import app.di.base.FleetFlowSuspendLambda;
import app.jobs.AssetSearchContinuation;
import app.jobs.AssetSearchContinuationKt;
import app.jobs.AssetSearchVisibility;
import app.jobs.EitherFlagFlow;
import app.jobs.OperatorChecksFilter;
import app.jobs.ViewModelBase;
import app.data.source.LoadResult;
import app.data.source.LoadState;
import app.model.AssetCardUiModel;

import androidx.room.CoroutinesRoom;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.AssetCaseCount;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import s4.p0_2;

public final class AssetSearchViewModel extends ViewModelBase {
    /**
     * Its assetDao, and that DAO's database, feed the recent-searches query built in the
     * constructor.
     */
    public final RecentSearchSyncer recentSearchesRepository;
    public final AssetRepository assetRepository;
    public final CaseRepository caseRepository;
    public final String tag = "AssetSearchViewModel";
    /**
     * Root of every search flow, created by c_2.b from an empty string; each new value restarts
     * both per-query transforms.
     */
    public final p1_2 searchText;
    /**
     * Merges queryResults with countsState through an AssetSearchContinuation, with an empty list
     * as stateIn's starting value.
     */
    public final y0_2 searchResults;
    /**
     * Recent assets merged with the same countsState that searchResults uses.
     */
    public final y0_2 recentSearches;
    /**
     * Set by f0_2.f from the merged loading flows; apart from searchText, it is the only state
     * field not built through stateIn.
     */
    public final androidx.lifecycle.k_2 loadingState;
    public final y0_2 assetSummaries;
    public final y0_2 searchSuggestions;
    public final y0_2 filteredAssets;
    public final y0_2 caseCountedAssets;

    public AssetSearchViewModel(kotlinx.coroutines.scheduling.e_2 coroutineDispatcherProvider, SavedStateHandle savedStateHandle, RecentSearchSyncer recentSearchesRepository, AssetRepository assetRepository, CaseRepository caseRepository) {
        super(coroutineDispatcherProvider);
        // The arguments are checked before any state is set up, so a missing dependency fails first.
        u3_2.I("savedStateHandle", savedStateHandle);
        u3_2.I("recentSearchesRepository", recentSearchesRepository);
        u3_2.I("assetRepo", assetRepository);
        u3_2.I("caseRepo", caseRepository);
        this.recentSearchesRepository = recentSearchesRepository;
        this.assetRepository = assetRepository;
        this.caseRepository = caseRepository;
        this.searchText = com.bumptech.glide.c_2.b("");
        // transformLatest cancels the block still running for an older text when newer text
        // arrives, so a slow earlier query cannot emit after a later one.
        Flow countsFlow = FlowKt.transformLatest(this.searchText, (kotlin.jvm.functions.Function3) new AssetSearchContinuation(this, 2));
        CoroutineScope scope = BindingAdapters.viewModelScope(this);
        // This single h1_2 instance is the sharing argument of every stateIn call in the
        // constructor.
        h1_2 sharingStarted = new h1_2(1);
        EmptyList empty = EmptyList.INSTANCE;
        // Its starting value is a LOADING result with an empty list, so combiners get a value
        // before the first query completes.
        StateFlow countsState = BindingUtils.stateIn(countsFlow, scope, sharingStarted, new LoadResult(LoadState.LOADING, empty, null));
        // Starts as null, so any combiner that reads queryResults must accept null until the first
        // query emits.
        StateFlow queryResults = BindingUtils.stateIn(FlowKt.transformLatest(this.searchText, (kotlin.jvm.functions.Function3) new AssetSearchContinuation(this, 3)), BindingAdapters.viewModelScope(this), sharingStarted, null);
        FleetFlowSuspendLambda loadingCombiner = new FleetFlowSuspendLambda(5, null);
        // loadingFlow pairs queryResults and countsState through a FleetFlowSuspendLambda and
        // feeds both loadingState and searchSuggestions.
        v0_2 loadingFlow = new v0_2(queryResults, countsState, loadingCombiner);
        AssetSearchContinuation resultsCombiner = new AssetSearchContinuation(this, 1);
        // searchResults must be assigned here, before the later combines read this.searchResults;
        // a read of the final field before this line would see null.
        this.searchResults = new y0_2(BindingUtils.stateIn(new v0_2(queryResults, countsState, resultsCombiner), BindingAdapters.viewModelScope(this), sharingStarted, empty));
        AssetDao dao = recentSearchesRepository.assetDao;
        // Recent searches come newest createdAt first. The join yields one row per recentSearch
        // entry, so an asset appears once for each entry that names it.
        p0_2 query = p0_2.b(0,
                "SELECT `asset`.`id` AS `id`, `asset`.`fleetId` AS `fleetId`, `asset`.`oem` AS `oem`, `asset`.`serial` AS `serial`, `asset`.`pin` AS `pin`, `asset`.`model` AS `model`, `asset`.`hours` AS `hours`, `asset`.`productGroupId` AS `productGroupId`, `asset`.`organisationName` AS `organisationName`, `asset`.`w3w` AS `w3w`, `asset`.`fuelTypeId` AS `fuelTypeId`, `asset`.`siteId` AS `siteId`, `asset`.`buildDate` AS `buildDate`, `asset`.`dispatchDate` AS `dispatchDate`, `asset`.`retailDate` AS `retailDate`, `asset`.`registration` AS `registration`, `asset`.`engineTypeApproval` AS `engineTypeApproval`, `asset`.`engineEmissionStage` AS `engineEmissionStage`, `asset`.`maintenanceStatus` AS `maintenanceStatus`, `asset`.`healthAlertCount` AS `healthAlertCount`, `asset`.`operatorAlertCount` AS `operatorAlertCount`, `asset`.`operationalAlertCount` AS `operationalAlertCount`, `asset`.`securityAlertCount` AS `securityAlertCount`, `asset`.`serviceAlertCount` AS `serviceAlertCount`, `asset`.`safetyAlertCount` AS `safetyAlertCount`, `asset`.`failedCheckAlertCount` AS `failedCheckAlertCount`, `asset`.`utilisationAlertCount` AS `utilisationAlertCount`, `asset`.`totalAlertCount` AS `totalAlertCount`, `asset`.`isManual` AS `isManual`, `asset`.`isOwner` AS `isOwner`, `asset`.`batteryPotentialupdated` AS `batteryPotentialupdated`, `asset`.`batteryPotentialvalue` AS `batteryPotentialvalue`, `asset`.`batteryPotentialstatus` AS `batteryPotentialstatus`, `asset`.`fuelRemainingupdated` AS `fuelRemainingupdated`, `asset`.`fuelRemainingvalue` AS `fuelRemainingvalue`, `asset`.`fuelRemainingstatus` AS `fuelRemainingstatus`, `asset`.`defRemainingupdated` AS `defRemainingupdated`, `asset`.`defRemainingvalue` AS `defRemainingvalue`, `asset`.`defRemainingstatus` AS `defRemainingstatus`, `asset`.`chargeStatusupdated` AS `chargeStatusupdated`, `asset`.`chargeStatusvalue` AS `chargeStatusvalue`, `asset`.`chargeStatusstatus` AS `chargeStatusstatus`, `asset`.`chargeLevelupdated` AS `chargeLevelupdated`, `asset`.`chargeLevelvalue` AS `chargeLevelvalue`, `asset`.`chargeLevelstatus` AS `chargeLevelstatus`, `asset`.`ignitionRunningupdated` AS `ignitionRunningupdated`, `asset`.`ignitionRunningvalue` AS `ignitionRunningvalue`, `asset`.`ignitionRunningstatus` AS `ignitionRunningstatus`, `asset`.`powerpackChargeLevelupdated` AS `powerpackChargeLevelupdated`, `asset`.`powerpackChargeLevelvalue` AS `powerpackChargeLevelvalue`, `asset`.`powerpackChargeLevelstatus` AS `powerpackChargeLevelstatus`, `asset`.`powerpackVoltageupdated` AS `powerpackVoltageupdated`, `asset`.`powerpackVoltagevalue` AS `powerpackVoltagevalue`, `asset`.`powerpackVoltagestatus` AS `powerpackVoltagestatus`, `asset`.`powerpackMachineStatusupdated` AS `powerpackMachineStatusupdated`, `asset`.`powerpackMachineStatusvalue` AS `powerpackMachineStatusvalue`, `asset`.`powerpackMachineStatusstatus` AS `powerpackMachineStatusstatus`, `asset`.`type` AS `type`, `asset`.`longitude` AS `longitude`, `asset`.`latitude` AS `latitude`, `asset`.`updated` AS `updated`, `asset`.`rentalCategory1` AS `rentalCategory1`, `asset`.`rentalCategory2` AS `rentalCategory2`, `asset`.`rentalCategory3` AS `rentalCategory3`, `asset`.`plant` AS `plant`, `asset`.`customerId` AS `customerId`, `asset`.`customerName` AS `customerName`, `asset`.`customerOrderNo` AS `customerOrderNo`, `asset`.`contract` AS `contract`, `asset`.`siteAddress` AS `siteAddress`, `asset`.`sitePostCode` AS `sitePostCode`, `asset`.`rateDescription` AS `rateDescription`, `asset`.`startDate` AS `startDate`, `asset`.`setForCollection` AS `setForCollection`, `asset`.`expectedReturnDate` AS `expectedReturnDate` FROM asset INNER JOIN recentSearch ON asset.id == recentSearch.assetId ORDER BY recentSearch.createdAt DESC");
        // Room re-runs the query when any of these seven tables is invalidated, not only asset and
        // recentSearch.
        String[] tables = {"productGroup", "fuelType", "site", "majorComponent", "orderPart", "asset", "recentSearch"};
        AssetListLoader loader = new AssetListLoader(dao, query, 20);
        StateFlow recentAssets = BindingUtils.stateIn(CoroutinesRoom.createFlow(dao.database, false, tables, loader), BindingAdapters.viewModelScope(this), sharingStarted, empty);
        // Derived once from countsState and shared by loadingState and caseCountedAssets.
        Flow countsMapper = AssetSearchContinuationKt.isLoading(countsState);
        AssetSearchContinuation recentsCombiner = new AssetSearchContinuation(this, 0);
        // Needs countsState, built above, and must come before filteredAssets and
        // caseCountedAssets, which read this.recentSearches.
        this.recentSearches = new y0_2(BindingUtils.stateIn(new v0_2(recentAssets, countsState, recentsCombiner), BindingAdapters.viewModelScope(this), sharingStarted, empty));
        EitherFlagFlow flagCombiner = new EitherFlagFlow(0, null);
        // Joins the countsState-derived flow with loadingFlow through an EitherFlagFlow.
        this.loadingState = f0_2.f(new v0_2(countsMapper, loadingFlow, flagCombiner), null, 3);
        Flow resultsMapper = AssetSearchContinuationKt.visibleWhenNotEmpty(this.searchResults);
        CoroutineScope summaryScope = BindingAdapters.viewModelScope(this);
        // The same Integer 8 is the starting value of the four stateIn calls that follow.
        Integer numValueOf = 8;
        this.assetSummaries = new y0_2(BindingUtils.stateIn(resultsMapper, summaryScope, sharingStarted, numValueOf));
        // combine emits nothing until all three sources have a value, then emits again on any
        // change.
        this.searchSuggestions = new y0_2(BindingUtils.stateIn(FlowKt.combine(this.searchText, this.searchResults, loadingFlow, new AssetSearchVisibility(0)), BindingAdapters.viewModelScope(this), sharingStarted, numValueOf));
        this.filteredAssets = new y0_2(BindingUtils.stateIn(FlowKt.combine(this.searchResults, this.searchText, this.recentSearches, new AssetSearchVisibility(1)), BindingAdapters.viewModelScope(this), sharingStarted, numValueOf));
        // A four-source combine that adds the countsState-derived flow to the three sources used
        // by filteredAssets.
        this.caseCountedAssets = new y0_2(BindingUtils.stateIn(FlowKt.combine(this.searchResults, this.searchText, this.recentSearches, countsMapper, new OperatorChecksFilter(0, null)), BindingAdapters.viewModelScope(this), sharingStarted, numValueOf));
    }

    // Sums the case counts that match the asset by fleet id or serial.
    public static final AssetCardUiModel access$withCaseCount(AssetSearchViewModel assetSearchViewModel, AssetWithProductGroup assetWithProductGroup, List list) {
        // i10 first serves as a per-entry match flag, reset to 0 on every pass, and is later
        // reused for the running total.
        int i10;
        List<? extends AssetCaseCount> list2 = list;
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) list2).iterator();
        while (true) {
            i10 = 0;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            AssetCaseCount assetCaseCount = (AssetCaseCount) next;
            // An entry matches when u3_2.z holds for the fleet ids or for the serials; an entry
            // that matches on both is still added only once.
            if (u3_2.z(assetCaseCount.getFleetId(), assetWithProductGroup.getAsset().getFleetId()) || u3_2.z(assetCaseCount.getSerial(), assetWithProductGroup.getAsset().getSerial())) {
                i10 = 1;
            }
            if (i10 != 0) {
                arrayList.add(next);
            }
        }
        // Example: matching entries with counts 2 and 3 and a non-matching one with 5 give a total
        // of 5; an empty or all-unmatched list gives 0.
        Iterator it2 = arrayList.iterator();
        i10 = 0;
        while (it2.hasNext()) {
            // The int total is not range-checked, so a sum past Integer.MAX_VALUE wraps.
            i10 += ((AssetCaseCount) it2.next()).getCaseCount();
        }
        // createCard receives the asset together with this total.
        return AssetSearchContinuationKt.createCard(assetWithProductGroup, i10);
    }

    @Override // app.jobs.ViewModelBase
    public final String getTag() {
        return this.tag;
    }
}
