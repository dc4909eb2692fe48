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
import data.AssetRepositoryImpl;
import data.MapRepositoryImpl;
import app.repository.UserRepositoryImpl;

import app.io.ContextModule;

import download.DownloadSettings;

import app.device.BindingUtils;

import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.z1_2;

import lambdas.FeatureEnabledFlow;
import app.di.base.FleetFlowSuspendLambda;

import measurement.MeasurementType;

import app.repository.AssetRepository;
import app.data.source.DocumentsRepository;
import repository.GeocodingRepository;
import app.data.source.LocationSharingLinksSource;
import app.data.source.MaintenanceRepository;
import app.repository.MapRepository;
import repository.OperatorChecksRepository;
import app.repository.SiteRepository;
import app.data.source.UserRepository;

import screens.FleetAssetScreen;

import app.image.loader.SharedHelpers;

import app.casedata.AssetPagingSource;

import app.jobs.IndexedFlowCollector;
import app.jobs.ViewModelBase;

/**
 * Screen state for one asset, keyed by the "assetId" navigation argument. All derived flows share
 * viewModelScope, so they stop when this view model is cleared.
 */
public final class FleetAssetViewModel extends ViewModelBase implements FleetAssetScreen {
    public final AssetRepository assetRepo;
    public final GeocodingRepository geocodingRepo;
    public final SiteRepository siteRepo;
    public final MaintenanceRepository maintenanceRepo;
    public final UserRepository userRepo;
    public final OperatorChecksRepository operatorChecksRepo;
    public final LocationSharingLinksSource locationSharingLinksRepo;
    public final DocumentsRepository assetDocumentsRepo;
    public final ContextModule iconCache;
    public final ContextModule markerCache;
    public final DownloadSettings settings;
    public final String tag = "FleetAssetViewModel";
    public final String assetId;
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
    public z1_2 loadJob;

    public FleetAssetViewModel(AssetRepository assetRepo, GeocodingRepository geocodingRepo, MapRepository mapRepo, SiteRepository siteRepo, MaintenanceRepository maintenanceRepo, UserRepository userRepo, OperatorChecksRepository operatorChecksRepo, LocationSharingLinksSource locationSharingLinksRepo, DocumentsRepository assetDocumentsRepo, ContextModule contextModule, ContextModule contextModule2, DownloadSettings downloadSettings, SavedStateHandle savedStateHandle, e_2 defaultDispatcher) {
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
        // A missing key and a present-but-null value are rejected separately, so both cases fail
        // at construction instead of later inside a flow.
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
        // The cast assumes the injected repository is always AssetRepositoryImpl; any other
        // implementation throws ClassCastException here.
        AssetRepositoryImpl assetRepoImpl = (AssetRepositoryImpl) assetRepo;
        // The asset starts as null until the first emission, so every flow derived from it must
        // tolerate a null asset.
        this.asset = BindingUtils.stateIn(assetRepoImpl.asset(str), BindingAdapters.viewModelScope(this), SharedHelpers.newBufferedFlow(5000L, 2), null);
        y0_2 measurements = BindingUtils.stateIn(new l_2(new AssetMeasurementFetcher(assetRepoImpl, str, MeasurementType.DEFAULT, null)), BindingAdapters.viewModelScope(this), SharedHelpers.newBufferedFlow(5000L, 2), null);
        // This depends on both measurements and asset, so both must be declared before it;
        // reordering these fields would pass null into v0_2.
        this.combinedState = BindingUtils.stateIn(new v0_2(measurements, this.asset, new FleetFlowSuspendLambda(8, null)), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, EmptyList.INSTANCE);
        // The resulting state is not kept; the flow is only started.
        BindingUtils.stateIn(new IndexedFlowCollector(this.combinedState, 0), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, 8);
        // Sharing state is derived from location state rather than from the asset, so
        // locationState must be built first.
        this.locationState = BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 1), BindingAdapters.viewModelScope(this), SharedHelpers.newBufferedFlow(5000L, 2), EmptyList.INSTANCE);
        // Defaults to TRUE until the first location emission, so the screen treats sharing as
        // active before data arrives.
        this.sharingActive = BindingUtils.stateIn(new IndexedFlowCollector(this.locationState, 2), BindingAdapters.viewModelScope(this), SharedHelpers.newBufferedFlow(5000L, 2), Boolean.TRUE);
        this._selectedLink = c_2.b(null);
        this.selectedLink = new y0_2(this._selectedLink);
        this.locationSharingLinks = BindingUtils.stateIn(((MapRepositoryImpl) mapRepo).hybridStyleFlow(), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, null);
        this.vehicleHistory = BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 3), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, EmptyText.INSTANCE);
        this.assetStatus = BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 4), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, null);
        // Permission-like flags default to FALSE, so actions stay hidden until the asset confirms
        // them.
        this.canShareLocation = BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 5), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, Boolean.FALSE);
        this.canViewHistory = BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 6), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, Boolean.FALSE);
        this.canEditAsset = BindingUtils.stateIn(new IndexedFlowCollector(this.asset, 7), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, Boolean.FALSE);
        this._maintenanceLabel = c_2.b(null);
        // Until a maintenance label is set, the screen shows the "upcoming" text; the color flow
        // below falls back to grey_800.
        this.maintenanceLabel = BindingUtils.stateIn(new IndexedFlowCollector(this._maintenanceLabel, 8), BindingAdapters.viewModelScope(this), SharedHelpers.ltrIndicator, Integer.valueOf(R.string.fleet_asset_maintenance_label_upcoming));
        this.maintenanceColor = BindingUtils.stateIn(new AssetPagingSource(this._maintenanceLabel, 28), BindingAdapters.viewModelScope(this), SharedHelpers.ltrIndicator, Integer.valueOf(R.color.grey_800));
        UserRepositoryImpl userRepoImpl = (UserRepositoryImpl) userRepo;
        // The maintenance section stays off by default until the MAINTENANCE feature toggle
        // reports enabled.
        this.maintenanceEnabled = BindingUtils.stateIn(new FeatureEnabledFlow(userRepoImpl.featureSource.observeFeatures(), 3, FeatureToggle.MAINTENANCE), BindingAdapters.viewModelScope(this), SharedHelpers.ltrIndicator, Boolean.FALSE);
        this._liveLocationIcon = c_2.b(null);
        this.liveLocationIcon = BindingUtils.stateIn(new AssetPagingSource(this._liveLocationIcon, 29), BindingAdapters.viewModelScope(this), SharedHelpers.ltrIndicator, Boolean.FALSE);
        this.canShareAssets = BindingUtils.stateIn(userRepoImpl.observePermission(UserPermission.ASSET_SHARE_LIST), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, Boolean.FALSE);
        // Unlike the other icon flows, this one starts with a concrete drawable instead of null.
        this._liveLocationOffIcon = c_2.b(Integer.valueOf(R.drawable.ic_live_location_off));
        this.liveLocationOffIcon = this._liveLocationOffIcon;
        this._sharingLink = c_2.b(null);
        this.sharingLink = this._sharingLink;
        // Loading starts from the constructor, after every flow above is built, because the load
        // coroutine may write into them.
        reload();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * Cancels any load still running before starting a new one, so only the latest load can update
     * state.
     */
    public final void reload() {
        kotlinx.coroutines.p1_2 job = this.loadJob;
        if (job != null) {
            job.c(null);
        }
        // The returned job is kept so the next reload can cancel it.
        this.loadJob = d_2.a0(BindingAdapters.viewModelScope(this), this.defaultDispatcher, null, new FleetAssetLoadContinuation(this, null), 2);
    }

    /**
     * INITIAL_LOAD is the starting value of loadState, set before any load has finished.
     */
    public enum FleetAssetState {
        SUCCESS,
        ERROR,
        INITIAL_LOAD
    }
}
