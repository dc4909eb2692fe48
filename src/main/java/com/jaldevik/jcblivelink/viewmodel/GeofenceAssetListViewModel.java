package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import adapters.BindingAdapters;

import defaults.InitialValues;

import app.device.BindingUtils;

import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

import app.di.base.ViewModelSuspendLambda;

import app.locationsharing.LinkListContinuation;

import paging.AssetPager;

import app.repository.AssetRepository;
import app.repository.GeofenceRepository;

import app.image.loader.SharedHelpers;

import app.jobs.GeofenceAssetListJob;
import app.jobs.GeofenceAssetRefresher;
import app.jobs.ViewModelBase;

/**
 * Paged assets inside the geofence named by the required "geofenceId" argument.
 */
public final class GeofenceAssetListViewModel extends ViewModelBase {
    public final GeofenceRepository geofenceRepo;
    public final AssetRepository assetRepo;
    public final String tag = "GeofenceAssetListViewModel";
    public final String geofenceId;
    public final AssetPager assetPager;
    public final y0_2 assets;

    public GeofenceAssetListViewModel(GeofenceRepository geofenceRepo, AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 defaultDispatcher) {
        super(defaultDispatcher);
        this.geofenceRepo = geofenceRepo;
        this.assetRepo = assetRepo;
        if (!savedStateHandle.contains("geofenceId")) {
            throw new IllegalArgumentException("Required argument \"geofenceId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("geofenceId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value");
        }
        this.geofenceId = str;
        this.assetPager = new AssetPager(new GeofenceAssetRefresher(this, null), new GeofenceAssetListJob(this, null), BindingAdapters.viewModelScope(this));
        // Page data and pager load states are combined, so the list can show loading or error
        // alongside items; InitialValues.EMPTY is shown first.
        this.assets = BindingUtils.stateIn(new v0_2(BindingUtils.mapLatest(this.assetPager.pagingFlow, new ViewModelSuspendLambda(null, this, 3)), this.assetPager.loadStates, new LinkListContinuation(1, null)), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, InitialValues.EMPTY);
        // Cancel is called right after the flows are wired, so nothing loads until a later
        // request.
        this.assetPager.cancel();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
