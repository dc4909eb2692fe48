package com.jaldevik.jcblivelink.viewmodel;

import alerts.AlertCountFlow;

import androidx.lifecycle.a1_2;

import binding.BindingAdapters;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.EmptyList;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.authentication.FeatureToggle;
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus;
import com.jaldevik.jcblivelink.data.enums.AssetFilterType;
import com.mapbox.maps.CameraState;

import app.repository.AssetRepository;
import app.repository.MapRepository;
import app.repository.UserRepositoryImpl;

import app.assets.AlertDaoImpl;
import database.AssetDao;
import app.assets.CombinedFlow;
import app.assets.QueryTask;

import events.Event;

import app.device.BindingUtils;

import app.image.loader.SharedHelpers;

import j$.time.temporal.ChronoUnit;

import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.l_2;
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
import presentation.FilterFlow;
import app.jobs.IndexedFlowCollector;
import presentation.OverviewRefreshTask;
import app.jobs.ViewModelBase;


import app.repository.FuelTypeRepositoryImpl;
import app.repository.MaintenanceRepositoryImpl;
import app.repository.ProductGroupRepository;
import app.data.source.UserRepository;
import room.AppDatabase;
import room.SqlQuery;

import sharing.SharedFlowBuilder;

import app.di.base.AssetFlowCollector;
import app.di.base.FleetFlowSuspendLambda;

import uistate.OverviewState;

public final class OverviewViewModel extends ViewModelBase implements OverviewState {
    /**
     * Both the asset filter and the product filter start from this value.
     */
    public static final AssetFilterType DEFAULT_FILTER = AssetFilterType.ALL;
    public final AssetRepository assetRepo;
    public final ProductGroupRepository productGroupRepo;
    public final MapRepository mapRepo;
    public final FuelTypeRepositoryImpl fuelTypeRepo;
    public final MaintenanceRepositoryImpl maintenanceRepo;

    public final MapLocationTracker preferences;


    public final String tag = "OverviewViewModel";

    public final IndexedFlowCollector currentUserFlow;

    public final a1_2 isLoading;
    public final a1_2 publishedAlertCount;
    public final a1_2 errors;
    public final p1_2 assetFilter;
    public final p1_2 productFilter;

    public final p1_2 mapFilter;

    public final p1_2 fuelFilter;
    public final y0_2 alertCounts;
    public final p1_2 followMode;
    public final kotlinx.coroutines.flow.c_2 mapState;
    public final y0_2 mapUiState;
    public final p1_2 isMapLoading;
    public final y0_2 mapLoading;
    public final p1_2 isRefreshing;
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
                             MapLocationTracker preferences,
                             CoroutineDispatcher coroutineDispatcher) {

        super(coroutineDispatcher);

        this.assetRepo = assetRepo;
        this.productGroupRepo = productGroupRepo;
        this.mapRepo = mapRepo;
        this.fuelTypeRepo = fuelTypeRepo;
        this.maintenanceRepo = maintenanceRepo;
        this.preferences  = preferences;

        // The numeric argument chooses which mapping the collector applies; 27, 28 and 29 below
        // each pick a different one.
        this.currentUserFlow = new IndexedFlowCollector(((UserRepositoryImpl) userRepo).currentUserFlow, 27);
        this.followMode = preferences.followModeFlow;

        // Starts true, so observers see loading before any data arrives.
        this.isLoading = new a1_2(true);
        this.publishedAlertCount = new a1_2();
        this.errors = new a1_2();

        // Initialize state flows

        this.assetFilter =  c_2.b(DEFAULT_FILTER);

        this.productFilter = c_2.b(DEFAULT_FILTER);

        // UI filters

        this.mapFilter = c_2.b(true);
        this.fuelFilter =c_2.b(false);

        // stateIn exposes the latest value at once; the value given here holds until the source
        // emits.
        this.alertCounts = BindingUtils.stateIn(
                new IndexedFlowCollector(this.mapFilter,28),
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                true
        );

        // Map UI state
        this.mapState = ((MapRepository)this.mapRepo).hybridStyleFlow();
        // Shows the toggle icon for switching back to the default style until the map style flow
        // emits.
        this.mapUiState = BindingUtils.stateIn(
                new IndexedFlowCollector(mapState,29),
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                R.drawable.ic_toggle_map_to_default
        );

        // Loading states
        this.isMapLoading = c_2.b(false);
        this.mapLoading = BindingUtils.stateIn(
                this.isMapLoading,
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                false
        );

        // Refresh state
        this.isRefreshing = c_2.b(false);
        this.refreshing = BindingUtils.stateIn(
                isRefreshing,
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                false
        );

        // Fuel types

        this.fuelTypes = BindingUtils.stateIn(
                new FilterFlow(this.productFilter, 0),
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                false
        );

        // Alert totals per category plus overdue and due maintenance counts, one flow each
        AssetRepository assetRepository = (AssetRepository) assetRepo;
        // The indices must match the order the combined flow reads: eight alert sums, then overdue
        // (8) and due (9) maintenance counts.
        h_2[] countFlows = new h_2[10];
        AlertDaoImpl alertDao = (AlertDaoImpl) assetRepository.alertDao;
        // SUM over an empty table gives SQL NULL, so each count flow has to handle a missing
        // value.
        SqlQuery operatorQuery = SqlQuery.acquire(0, "SELECT SUM(operatorAlertCount) FROM asset");
        String[] tables = {"asset"};
        // The last argument picks which query result the task reads; it matches the slot index in
        // countFlows.
        QueryTask operatorTask = new QueryTask(alertDao, operatorQuery, 0);
        AppDatabase database = alertDao.database;
        // Listing only "asset" means the flow re-queries whenever that table changes.
        l_2 operatorAlerts = AssetDao.createFlow(database, false, tables, operatorTask);
        countFlows[0] = new AlertCountFlow(operatorAlerts, 11);
        SqlQuery operationalQuery = SqlQuery.acquire(0, "SELECT SUM(operationalAlertCount) FROM asset");
        l_2 operationalAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, operationalQuery, 1));
        countFlows[1] = new AlertCountFlow(operationalAlerts, 10);
        SqlQuery healthQuery = SqlQuery.acquire(0, "SELECT SUM(healthAlertCount) FROM asset");
        l_2 healthAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, healthQuery, 2));
        countFlows[2] = new AlertCountFlow(healthAlerts, 7);
        SqlQuery safetyQuery = SqlQuery.acquire(0, "SELECT SUM(safetyAlertCount) FROM asset");
        l_2 safetyAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, safetyQuery, 3));
        countFlows[3] = new AlertCountFlow(safetyAlerts, 12);
        SqlQuery failedCheckQuery = SqlQuery.acquire(0, "SELECT SUM(failedCheckAlertCount) FROM asset");
        l_2 failedCheckAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, failedCheckQuery, 4));
        countFlows[4] = new AlertCountFlow(failedCheckAlerts, 6);
        SqlQuery serviceQuery = SqlQuery.acquire(0, "SELECT SUM(serviceAlertCount) FROM asset");
        l_2 serviceAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, serviceQuery, 5));
        countFlows[5] = new AlertCountFlow(serviceAlerts, 14);
        SqlQuery utilisationQuery = SqlQuery.acquire(0, "SELECT SUM(utilisationAlertCount) FROM asset");
        l_2 utilisationAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, utilisationQuery, 6));
        countFlows[6] = new AlertCountFlow(utilisationAlerts, 15);
        SqlQuery securityQuery = SqlQuery.acquire(0, "SELECT SUM(securityAlertCount) FROM asset");
        l_2 securityAlerts = AssetDao.createFlow(database, false, new String[]{"asset"}, new QueryTask(alertDao, securityQuery, 7));
        countFlows[7] = new AlertCountFlow(securityAlerts, 13);
        AssetMaintenanceStatus status = AssetMaintenanceStatus.OVERDUE;
        AssetDao assetDao = assetRepository.assetDao;
        l_2 overdueAssets = assetDao.observeByMaintenanceStatus(status);
        countFlows[8] = new AlertCountFlow(overdueAssets, 9);
        l_2 dueAssets = assetDao.observeByMaintenanceStatus(AssetMaintenanceStatus.DUE);
        countFlows[9] = new AlertCountFlow(dueAssets, 8);
        // Emits only after all ten flows have produced a value, and again whenever any of them
        // changes.
        CombinedFlow combinedCounts = new CombinedFlow(countFlows, 1);
        EmptyList emptyList = EmptyList.INSTANCE;
        y0_2 alertCountState = BindingUtils.stateIn(
                combinedCounts,
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                emptyList
        );

        // Product groups
        this.productGroups = BindingUtils.stateIn(
                BindingUtils.flatMapLatest(
                        this.productFilter,
                        new AlertAssetsFlow(null,this,0)
                ),
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                null
        );
        // Keeps one request and drops the oldest, so repeated refresh requests collapse into the
        // latest while nobody is collecting.
        this.refreshEvents = SharedFlowBuilder.create(1, 0, BufferOverflow.DROP_OLDEST);

        this.refreshRequests = new x0_2(this.refreshEvents);

        // Maintenance feature
        y0_2 maintenanceStateFlow = BindingUtils.stateIn(
                new AssetFlowCollector(((UserRepositoryImpl) userRepo).userDao.observeFeatures(), 3, FeatureToggle.MAINTENANCE),
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                false
        );

        //  Map selection
        this.selectedMap = c_2.b(null);

        // Pairs the maintenance feature flag with the selected map's assets, so the card is
        // rebuilt when either changes.
        v0_2 uiStateFlow = new v0_2(
                maintenanceStateFlow,
                BindingUtils.flatMapLatest(
                        this.selectedMap,
                        new AlertAssetsFlow(null,this,1)
                ),
                new AssetMaintenanceLabelContinuation(this, null)
        );

        this.timeRange = BindingUtils.stateIn(
                uiStateFlow,
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                new MapAssetCardMaintenanceState(15, false, false)
        );

        // Main UI state from the asset filter and the alert counts
        this.uiState = BindingUtils.stateIn(
                new v0_2(assetFilter,alertCountState,
                        new FleetFlowSuspendLambda(13, null)),
                BindingAdapters.viewModelScope(this),
                SharedHelpers.rtlIndicator,
                emptyList
        );
    }

    /**
     * Wrapped in an Event so each count is handled once by an observer.
     */
    public static final void publishAlertCount(OverviewViewModel viewModel, int count) {
        a1_2 alertCount = viewModel.publishedAlertCount;
        Integer value = count;
        alertCount.k(new Event(value));
    }

    public final CameraState getCameraState() {
        return ((MapRepository)this.mapRepo).cameraState;
    }

    public final void setTimeRange(boolean useAllAssets) {
        // false limits the map to assets from the last day; true shows all assets.
        AssetListFilter filter = useAllAssets ? AssetListFilterAll.INSTANCE : new AssetListFilterDuration(1L, ChronoUnit.DAYS);
        // The map loading flag is set before launch, so the refresh task has to clear it,
        // including on failure.
        this.isMapLoading.l(true);

        d_2.a0(
                BindingAdapters.viewModelScope(this),
                this.defaultDispatcher,
                null,
                new OverviewRefreshTask(this, filter,null),
                2
        );
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

}
