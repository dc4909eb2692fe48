/*
 * Lists the assets inside the geofence named by "geofenceId". GeofenceAssetPages builds an
 * AssetPager from this view model, and its pages pass through transformLatest with
 * ViewModelSuspendLambda. v0_2 then joins them with the pager's loading flow through
 * LinkListContinuation to form assets. After assets is built, the constructor cancels the pager's
 * job if there is one.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import adapters.BindingAdapters;

import androidx.lifecycle.ViewModelKt;

import app.device.BindingUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.v0_2;

import app.di.base.ViewModelSuspendLambda;

import app.locationsharing.LinkListContinuation;

import paging.AssetPager;

import app.repository.AssetRepository;
import app.repository.GeofenceRepository;


import app.jobs.GeofenceAssetPages;
import app.sharingstates.LinkSharingEmptyState;
import app.jobs.ViewModelBase;

public final class GeofenceAssetListViewModel extends ViewModelBase {
    public final GeofenceRepository geofenceRepo;
    public final AssetRepository assetRepo;
    public final String tag = "GeofenceAssetListViewModel";
    public final String geofenceId;
    public final AssetPager<String> assetPager;
    public final StateFlow<Object> assets;

    public GeofenceAssetListViewModel(GeofenceRepository geofenceRepo, AssetRepository assetRepo, SavedStateHandle savedStateHandle, CoroutineDispatcher defaultDispatcher) {
        super(defaultDispatcher);
        this.geofenceRepo = geofenceRepo;
        this.assetRepo = assetRepo;
        // Missing and null "geofenceId" values are rejected with separate messages before any
        // pager is built.
        if (!savedStateHandle.contains("geofenceId")) {
            throw new IllegalArgumentException("Required argument \"geofenceId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("geofenceId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value");
        }
        // Set before assetPager because GeofenceAssetPages.assetPager receives this.
        this.geofenceId = str;
        this.assetPager = GeofenceAssetPages.assetPager(this);
        // Page data and pager load states are combined, so the list can show loading or error
        // alongside items; the empty state is shown first.
        this.assets = BindingUtils.stateIn(new v0_2(FlowKt.transformLatest(GeofenceAssetPages.assetPages(this.assetPager), new ViewModelSuspendLambda(null, this, 3)), this.assetPager.getLoading(), new LinkListContinuation(1, null)), ViewModelKt.getViewModelScope(this), new kotlinx.coroutines.flow.h1_2(1), LinkSharingEmptyState.INSTANCE);
        // Runs after assets is built. When the pager's job field is null, nothing is cancelled.
        Job load = this.assetPager.job;
        if (load != null) {
            load.cancel(null);
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
