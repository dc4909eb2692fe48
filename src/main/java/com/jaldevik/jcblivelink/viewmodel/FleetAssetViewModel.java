/*
 * Builds the state for one fleet asset screen from the "assetId" navigation argument. The asset
 * flow from observeAssetWithAlerts is wrapped as asset and feeds most derived values: location,
 * sharing, history, status and permission flags, each picked out by an IndexedFlowCollector with
 * its own index. Measurements from AssetMeasurementFetcher are joined with the asset into
 * combinedState. The maintenance and live-location values derive from holders created with null,
 * and the permission values come from UserRepositoryImpl. The constructor ends by calling reload,
 * which hands FleetAssetLoadContinuation(this) to d_2.a0 and keeps the result in loadJob.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.authentication.FeatureToggle;
import com.jaldevik.jcblivelink.authentication.UserPermission;

import adapters.BindingAdapters;

import kotlin.collections.EmptyList;

import app.content.EmptyText;

import app.repository.AssetMeasurementFetcher;
import app.repository.UserRepositoryImpl;

import app.io.ContextModule;

import net.zendezo.AssetDownloader;

import app.device.BindingUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.m1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.z1_2;

import app.di.base.FleetFlowSuspendLambda;

import measurement.MeasurementType;

import app.repository.AssetRepository;
import app.repository.AssetRepository2;
import app.repository.ReverseGeocodeSource;
import app.repository.LocationSharingLinksRepository;
import app.repository.MaintenanceRepositoryImpl;
import app.repository.MapRepository;
import repository.OperatorChecksRepository;
import app.repository.SiteRepository;


import app.casedata.AssetPagingSource;

import app.jobs.FleetLiveLocation;
import app.jobs.IndexedFlowCollector;
import app.jobs.ViewModelBase;

public final class FleetAssetViewModel extends ViewModelBase {
    public final AssetRepository assetRepo;
    public final ReverseGeocodeSource geocodingRepo;
    public final SiteRepository siteRepo;
    public final MaintenanceRepositoryImpl maintenanceRepo;
    public final UserRepositoryImpl userRepo;
    public final OperatorChecksRepository operatorChecksRepo;
    public final LocationSharingLinksRepository locationSharingLinksRepo;
    public final AssetRepository2 assetDocumentsRepo;
    /**
     * iconCache and markerCache hold the first and second ContextModule constructor arguments in
     * that order; swapping them at the call site swaps what getContextModule and
     * getContextProvider return.
     */
    public final ContextModule iconCache;
    public final ContextModule markerCache;
    public final AssetDownloader settings;
    public final String tag = "FleetAssetViewModel";
    public final String assetId;
    /**
     * Created with INITIAL_LOAD; loadState is assigned this same object in the constructor, so
     * anything set here is what loadState readers see.
     */
    public final p1_2 _loadState = c_2.b(FleetAssetState.INITIAL_LOAD);
    public final p1_2 loadState;
    public final p1_2 _loading;
    public final p1_2 loading;
    public final y0_2 asset;
    public final y0_2 combinedState;
    public final y0_2 locationState;
    public final y0_2 sharingActive;
    public final p1_2 _selectedLink;
    public final y0_2 selectedLink;
    public final y0_2 locationSharingLinks;
    public final y0_2 vehicleHistory;
    public final y0_2 assetStatus;
    public final y0_2 canShareLocation;
    public final y0_2 canViewHistory;
    public final y0_2 canEditAsset;
    public final p1_2 _maintenanceLabel;
    public final y0_2 maintenanceLabel;
    public final y0_2 maintenanceColor;
    public final y0_2 maintenanceEnabled;
    public final p1_2 _liveLocationIcon;
    public final y0_2 liveLocationIcon;
    public final y0_2 canShareAssets;
    public final p1_2 _liveLocationOffIcon;
    public final p1_2 liveLocationOffIcon;
    public final p1_2 _sharingLink;
    public final p1_2 sharingLink;
    // The asset's documents, as FleetAssetDocumentsJob lists them.
    public final p1_2 documentsFlow = c_2.b(EmptyList.INSTANCE);
    /**
     * Null until the constructor's reload call assigns it; reload reads the old value before
     * replacing it.
     */
    public z1_2 loadJob;

    /**
     * mapRepo is not stored; it is used once, in the constructor, as the source of
     * locationSharingLinks.
     */
    public FleetAssetViewModel(AssetRepository assetRepo, ReverseGeocodeSource geocodingRepo, MapRepository mapRepo, SiteRepository siteRepo, MaintenanceRepositoryImpl maintenanceRepo, UserRepositoryImpl userRepo, OperatorChecksRepository operatorChecksRepo, LocationSharingLinksRepository locationSharingLinksRepo, AssetRepository2 assetDocumentsRepo, ContextModule contextModule, ContextModule contextModule2, AssetDownloader downloadSettings, SavedStateHandle savedStateHandle, e_2 defaultDispatcher) {
        super(defaultDispatcher);
        this.assetRepo = assetRepo;
        this.geocodingRepo = geocodingRepo;
        this.siteRepo = siteRepo;
        this.maintenanceRepo = maintenanceRepo;
        this.userRepo = userRepo;
        this.operatorChecksRepo = operatorChecksRepo;
        this.locationSharingLinksRepo = locationSharingLinksRepo;
        this.assetDocumentsRepo = assetDocumentsRepo;
        this.iconCache = contextModule;
        this.markerCache = contextModule2;
        this.settings = downloadSettings;
        // The two checks fail differently: with no "assetId" key the "missing" message is thrown,
        // and with the key present but mapped to null the "non-null" message is thrown. Either way
        // the view model is never built without an id.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        this.assetId = str;
        this.loadState = this._loadState;
        this._loading = c_2.b(Boolean.FALSE);
        this.loading = this._loading;
        // Flows below that stop 5 s after their last collector leaves.
        m1_2 whileSubscribed = new m1_2(5000L, Long.MAX_VALUE);
        // The initial value passed is null, so readers of asset, and every value derived from it,
        // must handle null until the repository's first emission arrives.
        this.asset = new y0_2(BindingUtils.stateIn(assetRepo.observeAssetWithAlerts(str), BindingAdapters.viewModelScope(this), whileSubscribed, null));
        AssetMeasurementFetcher fetcher = new AssetMeasurementFetcher(assetRepo, str, MeasurementType.DEFAULT);
        // The lambda forwards each collector and continuation straight to fetcher.fetch, which is
        // bound to this assetId and MeasurementType.DEFAULT.
        StateFlow measurements = BindingUtils.stateIn(new l_2((collector, continuation) -> fetcher.fetch((FlowCollector) collector, (Continuation) continuation)), BindingAdapters.viewModelScope(this), whileSubscribed, null);
        // Measurements and the asset are joined by FleetFlowSuspendLambda(8) and shared with the
        // Lazily strategy, starting from an empty list.
        this.combinedState = new y0_2(BindingUtils.stateIn(new v0_2(measurements, this.asset, new FleetFlowSuspendLambda(8, null)), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), EmptyList.INSTANCE));
        // The resulting state is not kept; the flow is only started.
        BindingUtils.stateIn(new IndexedFlowCollector(this.combinedState, 0), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), 8);
        // Indices 1 to 7 each select a different value from the same asset flow, so all of these
        // track one source. An index must not be reused for a second field.
        this.locationState = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 1), BindingAdapters.viewModelScope(this), whileSubscribed, EmptyList.INSTANCE));
        // Derived from locationState and not from asset directly, so it updates only through that
        // chain. It starts as TRUE.
        this.sharingActive = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.locationState, 2), BindingAdapters.viewModelScope(this), whileSubscribed, Boolean.TRUE));
        this._selectedLink = c_2.b(null);
        this.selectedLink = new y0_2(this._selectedLink);
        this.locationSharingLinks = new y0_2(BindingUtils.stateIn(mapRepo.hybridStyleFlow(), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), null));
        this.vehicleHistory = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 3), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), EmptyText.INSTANCE));
        this.assetStatus = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 4), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), null));
        // All three permission flags start as FALSE and keep that value until the asset flow
        // yields something for them.
        this.canShareLocation = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 5), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), Boolean.FALSE));
        this.canViewHistory = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 6), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), Boolean.FALSE));
        this.canEditAsset = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 7), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), Boolean.FALSE));
        this._maintenanceLabel = c_2.b(null);
        // Label and colour both read _maintenanceLabel with the Eagerly strategy, so whatever is
        // placed in that one holder drives both together. Before that, they show the "upcoming"
        // string and grey_800.
        this.maintenanceLabel = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this._maintenanceLabel, 8), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), Integer.valueOf(R.string.fleet_asset_maintenance_label_upcoming)));
        this.maintenanceColor = new y0_2(BindingUtils.stateIn(new AssetPagingSource(this._maintenanceLabel, 28), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), Integer.valueOf(R.color.grey_800)));
        UserRepositoryImpl userRepoImpl = userRepo;
        // Depends only on the current user flow, through AssetPagingSource index 30, and is FALSE
        // to begin with.
        this.maintenanceEnabled = new y0_2(BindingUtils.stateIn(new AssetPagingSource(userRepoImpl.getCurrentUserFlow(), 30), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), Boolean.FALSE));
        this._liveLocationIcon = c_2.b(null);
        this.liveLocationIcon = new y0_2(BindingUtils.stateIn(new AssetPagingSource(this._liveLocationIcon, 29), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), Boolean.FALSE));
        this.canShareAssets = new y0_2(BindingUtils.stateIn(userRepoImpl.observePermission(UserPermission.ASSET_SHARE_LIST), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), Boolean.FALSE));
        // liveLocationOffIcon is assigned this same object, so it begins with the
        // ic_live_location_off drawable id. sharingLink below works the same way, starting from
        // null.
        this._liveLocationOffIcon = c_2.b(Integer.valueOf(R.drawable.ic_live_location_off));
        this.liveLocationOffIcon = this._liveLocationOffIcon;
        this._sharingLink = c_2.b(null);
        this.sharingLink = this._sharingLink;
        // Must stay last: the load job receives this, so every field above has to be assigned
        // before it starts.
        reload();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * Can be called again at any time. Each call first passes the previous loadJob, if there is
     * one, to its c(null), then stores the new result from d_2.a0, which runs
     * FleetAssetLoadContinuation on defaultDispatcher in the viewModelScope.
     */
    public final void reload() {
        kotlinx.coroutines.p1_2 job = this.loadJob;
        if (job != null) {
            job.c(null);
        }
        this.loadJob = d_2.a0(BindingAdapters.viewModelScope(this), this.defaultDispatcher, null, new FleetAssetLoadContinuation(this), 2);
    }

    // FleetAssetActionHandler reads the two context holders and the downloader under these names.
    public final ContextModule getContextModule() {
        return this.iconCache;
    }

    public final ContextModule getContextProvider() {
        return this.markerCache;
    }

    public final AssetDownloader getDownloader() {
        return this.settings;
    }

    /**
     * INITIAL_LOAD is the value _loadState is created with.
     */
    public enum FleetAssetState {
        SUCCESS,
        ERROR,
        INITIAL_LOAD
    }
}
