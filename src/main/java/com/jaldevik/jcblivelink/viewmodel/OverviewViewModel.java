/*
 * Backs the overview map screen. It keeps the filter, map and loading inputs as state flows and
 * derives lazily started display flows from them. Alert counts come from eight SUM queries over
 * the asset table plus two maintenance-status observations, merged into one list. A maintenance
 * feature flag and the assets of the selected map are joined into map asset card state, which is
 * exposed as timeRange. Map actions pass through to the location tracker and the map repository.
 * setTimeRange runs a refresh job on defaultDispatcher with a filter chosen by a boolean argument.
 */
package com.jaldevik.jcblivelink.viewmodel;

import alerts.AlertCountFlow;

import androidx.lifecycle.a1_2;

import adapters.BindingAdapters;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.EmptyList;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.authentication.FeatureToggle;
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus;
import com.jaldevik.jcblivelink.data.enums.AssetFilterType;
import com.jaldevik.jcblivelink.ui.MapboxLocationState;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapView;

import app.jobs.OverviewMapUpdater;
import app.repository.AssetRepository;
import app.repository.MapRepository;
import app.repository.UserRepositoryImpl;

import app.assets.AlertDaoImpl;
import app.assets.AssetDao;
import app.assets.CombinedFlow;
import app.assets.QueryTask;

import app.event.Event;

import app.device.BindingUtils;


import java.time.temporal.ChronoUnit;

import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.x0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.z1_2;

import app.map.MapAssetCardMaintenanceState;

import app.maplocation.MapLocationTracker;

import paging.AssetListFilter;
import paging.AssetListFilterAll;
import paging.AssetListFilterDuration;

import app.jobs.AlertAssetsFlow;
import app.jobs.AssetMaintenanceLabelContinuation;
import presentation.FeatureEnabledFlow;
import presentation.FilterFlow;
import app.jobs.IndexedFlowCollector;
import app.jobs.OverviewRefreshTask2;
import app.jobs.ViewModelBase;


import app.repository.FuelTypeRepositoryImpl;
import app.repository.MaintenanceRepositoryImpl;
import app.repository.ProductGroupRepository;
import app.data.source.UserRepository;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import s4.p0_2;




public final class OverviewViewModel extends ViewModelBase {
    /**
     * Seeds both assetFilter and productFilter.
     */
    public static final AssetFilterType DEFAULT_FILTER = AssetFilterType.ALL;
    public final AssetRepository assetRepo;
    public final ProductGroupRepository productGroupRepo;
    public final MapRepository mapRepo;
    public final FuelTypeRepositoryImpl fuelTypeRepo;
    public final MaintenanceRepositoryImpl maintenanceRepo;

    /**
     * Source of followMode and the target of updateMapState; getMapLocationTracker returns this
     * same instance.
     */
    public final MapLocationTracker locationTracker;


    public final String tag = "OverviewViewModel";

    public final IndexedFlowCollector currentUserFlow;

    /** Whether the overview asks for the notification permission: while a user is signed in (currentUserFlow). */
    @SuppressWarnings("unchecked")
    public final Flow<Boolean> getNeedsNotificationPermission() { return currentUserFlow; }

    public final a1_2 isLoading;
    /**
     * Written only by publishAlertCount.
     */
    public final a1_2 publishedAlertCount;
    public final a1_2 errors;
    public final p1_2 assetFilter;
    public final p1_2 productFilter;

    /**
     * The map filter starts as true and the fuel filter as false. alertCounts is derived from this
     * flag.
     */
    public final p1_2 mapFilter;

    public final p1_2 fuelFilter;
    public final y0_2 alertCounts;
    public final StateFlow followMode;
    public final Flow mapState;
    /**
     * Seeded with R.drawable.ic_toggle_map_to_default, which shows until hybridStyleFlow first
     * emits.
     */
    public final y0_2 mapUiState;
    public final p1_2 isMapLoading;
    /**
     * Reflects isMapLoading, which setTimeRange raises; nothing in this class lowers it again.
     */
    public final y0_2 mapLoading;
    public final p1_2 isRefreshing;
    /**
     * A lazily started view of isRefreshing, seeded with false.
     */
    public final y0_2 refreshing;
    public final y0_2 fuelTypes;

    public final y0_2 productGroups;
    public final d1_2 refreshEvents;

    /** Read-only view of {@link #refreshEvents}. */
    public final x0_2 refreshRequests;
    public final p1_2 selectedMap;
    public final y0_2 uiState;

    public final y0_2 timeRange;
    public z1_2 loadJob;

    public OverviewViewModel(AssetRepository assetRepo,
                             ProductGroupRepository productGroupRepo,
                             MapRepository mapRepo,
                             FuelTypeRepositoryImpl fuelTypeRepo,
                             MaintenanceRepositoryImpl maintenanceRepo,
                             UserRepository userRepo,
                             MapLocationTracker locationTracker,
                             CoroutineDispatcher coroutineDispatcher) {

        super(coroutineDispatcher);

        this.assetRepo = assetRepo;
        this.productGroupRepo = productGroupRepo;
        this.mapRepo = mapRepo;
        this.fuelTypeRepo = fuelTypeRepo;
        this.maintenanceRepo = maintenanceRepo;
        this.locationTracker  = locationTracker;

        // userRepo must be a UserRepositoryImpl. Any other UserRepository implementation makes
        // this cast, and the later getUserDao cast, throw ClassCastException.
        this.currentUserFlow = new IndexedFlowCollector(((UserRepositoryImpl) userRepo).getSessionStatusFlow(), 27);
        // Read from the tracker once, at construction. updateMapState later writes through a fresh
        // getFollowModeFlow call.
        this.followMode = locationTracker.getFollowModeFlow();

        this.isLoading = new a1_2(true);
        this.publishedAlertCount = new a1_2();
        this.errors = new a1_2();

        // Initialize state flows

        this.assetFilter =  c_2.b(DEFAULT_FILTER);

        this.productFilter = c_2.b(DEFAULT_FILTER);

        // UI filters

        this.mapFilter = c_2.b(true);
        this.fuelFilter =c_2.b(false);

        // Seeded with true, matching the start value of mapFilter.
        this.alertCounts = new y0_2(BindingUtils.stateIn(
                new IndexedFlowCollector(this.mapFilter,28),
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                true
        ));

        // Map UI state
        this.mapState = this.mapRepo.hybridStyleFlow();
        this.mapUiState = new y0_2(BindingUtils.stateIn(
                new IndexedFlowCollector(mapState,29),
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                R.drawable.ic_toggle_map_to_default
        ));

        // Loading states
        this.isMapLoading = c_2.b(false);
        this.mapLoading = new y0_2(BindingUtils.stateIn(
                this.isMapLoading,
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                false
        ));

        // Refresh state
        this.isRefreshing = c_2.b(false);
        this.refreshing = new y0_2(BindingUtils.stateIn(
                isRefreshing,
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                false
        ));

        // Fuel types

        this.fuelTypes = new y0_2(BindingUtils.stateIn(
                new FilterFlow(this.productFilter, 0),
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                false
        ));

        // Alert totals per category plus overdue and due maintenance counts, one flow each
        AssetRepository assetRepository = assetRepo;
        // Slots 0 to 7 hold the per-category alert sums, slot 8 the overdue assets and slot 9 the
        // due assets. CombinedFlow receives them in this order.
        Flow[] countFlows = new Flow[10];
        // The DAO is cast to AlertDaoImpl because its database field is needed for Room's
        // createFlow; any other DAO type throws ClassCastException.
        AlertDaoImpl alertDao = (AlertDaoImpl) assetRepository.getAlertDao();
        p0_2 operatorQuery = p0_2.b(0, "SELECT SUM(operatorAlertCount) FROM asset");
        String[] tables = {"asset"};
        // The QueryTask index runs from 0 to 7 in the same order as the queries are declared.
        QueryTask operatorTask = new QueryTask(alertDao, operatorQuery, 0);
        RoomDatabase database = alertDao.database;
        // With inTransaction false, Room re-runs the query each time the asset table is
        // invalidated, so every sum tracks writes to asset. Over an empty table, SQL SUM returns
        // NULL rather than 0.
        Flow operatorAlerts = CoroutinesRoom.createFlow(database, false, tables, operatorTask);
        countFlows[0] = new AlertCountFlow(operatorAlerts, 11);
        p0_2 operationalQuery = p0_2.b(0, "SELECT SUM(operationalAlertCount) FROM asset");
        Flow operationalAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, operationalQuery, 1));
        countFlows[1] = new AlertCountFlow(operationalAlerts, 10);
        p0_2 healthQuery = p0_2.b(0, "SELECT SUM(healthAlertCount) FROM asset");
        Flow healthAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, healthQuery, 2));
        countFlows[2] = new AlertCountFlow(healthAlerts, 7);
        p0_2 safetyQuery = p0_2.b(0, "SELECT SUM(safetyAlertCount) FROM asset");
        Flow safetyAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, safetyQuery, 3));
        countFlows[3] = new AlertCountFlow(safetyAlerts, 12);
        p0_2 failedCheckQuery = p0_2.b(0, "SELECT SUM(failedCheckAlertCount) FROM asset");
        Flow failedCheckAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, failedCheckQuery, 4));
        countFlows[4] = new AlertCountFlow(failedCheckAlerts, 6);
        p0_2 serviceQuery = p0_2.b(0, "SELECT SUM(serviceAlertCount) FROM asset");
        Flow serviceAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, serviceQuery, 5));
        countFlows[5] = new AlertCountFlow(serviceAlerts, 14);
        p0_2 utilisationQuery = p0_2.b(0, "SELECT SUM(utilisationAlertCount) FROM asset");
        Flow utilisationAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, utilisationQuery, 6));
        countFlows[6] = new AlertCountFlow(utilisationAlerts, 15);
        p0_2 securityQuery = p0_2.b(0, "SELECT SUM(securityAlertCount) FROM asset");
        Flow securityAlerts = CoroutinesRoom.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, securityQuery, 7));
        countFlows[7] = new AlertCountFlow(securityAlerts, 13);
        // The last two slots use the asset DAO's maintenance-status observation instead of a SQL
        // sum.
        AssetMaintenanceStatus status = AssetMaintenanceStatus.OVERDUE;
        AssetDao assetDao = assetRepository.getAssetDao();
        Flow overdueAssets = assetDao.observeByMaintenanceStatus(status);
        countFlows[8] = new AlertCountFlow(overdueAssets, 9);
        Flow dueAssets = assetDao.observeByMaintenanceStatus(AssetMaintenanceStatus.DUE);
        countFlows[9] = new AlertCountFlow(dueAssets, 8);
        // Merges the ten count flows into one emission.
        CombinedFlow combinedCounts = new CombinedFlow(countFlows, 1);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Kept as a local variable rather than a field. Its only use is as the source of uiState,
        // which keeps the same empty-list seed.
        y0_2 alertCountState = new y0_2(BindingUtils.stateIn(
                combinedCounts,
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                emptyList
        ));

        // Product groups
        this.productGroups = new y0_2(BindingUtils.stateIn(
                FlowKt.flatMapLatest(
                        this.productFilter,
                        new AlertAssetsFlow(null,this,0)
                ),
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                null
        ));
        // Replay 1, no extra buffer, DROP_OLDEST: a new event overwrites the replayed one, so an
        // emit never suspends, and a late subscriber receives only the most recent event.
        this.refreshEvents = new d1_2(SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST));

        // Wraps the same shared flow, so collectors of refreshRequests see every event sent
        // through refreshEvents.
        this.refreshRequests = new x0_2(this.refreshEvents);

        // Maintenance feature
        y0_2 maintenanceStateFlow = new y0_2(BindingUtils.stateIn(
                new FeatureEnabledFlow(((UserRepositoryImpl) userRepo).getUserDao().observeFeatures(), FeatureToggle.MAINTENANCE),
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                false
        ));

        //  Map selection
        this.selectedMap = c_2.b(null);

        // Joins the maintenance feature flag with the assets of selectedMap. flatMapLatest drops
        // the previous map's inner flow when the selection changes, so stale assets are not mixed
        // in. The result is exposed as timeRange, not as uiState.
        v0_2 uiStateFlow = new v0_2(
                maintenanceStateFlow,
                FlowKt.flatMapLatest(
                        this.selectedMap,
                        new AlertAssetsFlow(null,this,1)
                ),
                new AssetMaintenanceLabelContinuation(this, null)
        );

        // Seeded with a fixed MapAssetCardMaintenanceState until the joined flow first emits.
        this.timeRange = new y0_2(BindingUtils.stateIn(
                uiStateFlow,
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                new MapAssetCardMaintenanceState(15, false, false)
        ));

        // The filter sheet's options: one total per filter type, ANY last (the chosen one is
        // assetFilter)
        this.uiState = new y0_2(BindingUtils.stateIn(
                alertCountState,
                BindingAdapters.viewModelScope(this),
                kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(),
                emptyList
        ));
    }

    /**
     * A static entry point. Each call builds a new Event, so publishing the same count twice still
     * produces two distinct Event objects.
     */
    public static final void publishAlertCount(OverviewViewModel viewModel, int count) {
        a1_2 alertCount = viewModel.publishedAlertCount;
        Integer value = count;
        alertCount.k(new Event(value));
    }

    public final MapLocationTracker getMapLocationTracker() { return locationTracker; }

    /**
     * Reads the map repository's cameraState at each call; this class keeps no copy of it.
     */
    public final CameraState getCameraState() {
        return this.mapRepo.cameraState;
    }

    /** Sets the location follow mode on the tracker, as the other map screens do (NOT_FOLLOWING stops it moving the camera). */
    @SuppressWarnings("unchecked")
    public final void updateMapState(MapboxLocationState state) {
        ((MutableStateFlow<MapboxLocationState>) this.locationTracker.getFollowModeFlow()).setValue(state);
    }

    /** Gives a new map view the follow mode kept from the last one: its location puck and the camera following. */
    public final void attachMapView(MapView mapView) {
        // Runs OverviewMapUpdater for the given view in viewModelScope. The job is not stored, so
        // each attach starts its own updater.
        d_2.a0(
                BindingAdapters.viewModelScope(this),
                null,
                null,
                (scope, continuation) -> new OverviewMapUpdater(this, mapView).update(continuation),
                3
        );
    }

    public final void setTimeRange(boolean useAllAssets) {
        // true selects AssetListFilterAll. false selects AssetListFilterDuration(1L,
        // ChronoUnit.DAYS); for example, setTimeRange(false) passes a one-day duration filter.
        AssetListFilter filter = useAllAssets ? AssetListFilterAll.INSTANCE : new AssetListFilterDuration(1L, ChronoUnit.DAYS);
        // Raised before the job starts, so mapLoading reads true at once.
        this.isMapLoading.l(true);

        // The job is not kept in loadJob or any other field, so repeated calls each run their own
        // OverviewRefreshTask2 with their own filter.
        d_2.a0(
                BindingAdapters.viewModelScope(this),
                this.defaultDispatcher,
                null,
                new OverviewRefreshTask2(this, filter),
                2
        );
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

}
