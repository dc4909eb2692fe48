/*
 * Serves a filtered asset list. The constructor reads the required "filterState" argument and four
 * optional strings into FleetFilteredAssetListFragmentArgs. It then builds an AssetPager from
 * FilteredAssetIdsJob(this) and FilteredAssetIdsReference(assetRepo), calls refresh(false), and
 * passes FleetFilteredAssetCollector(this) to d_2.a0. refresh refreshes the pager on every call,
 * but adds a FleetAssetRefresher only when _refreshState is not REFRESHING.
 */
package com.jaldevik.jcblivelink.viewmodel;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;

import adapters.BindingAdapters;


import app.fleet.ui.FleetFilteredAssetListFragmentArgs;

import paging.AssetPager;

import app.repository.AssetRepository;
import app.repository.FuelTypeRepositoryImpl;
import app.repository.OemRepositoryImpl;
import app.repository.ProductGroupRepository;

import app.states.AssetListStates;

import app.jobs.FilteredAssetIdsJob;
import app.jobs.FilteredAssetIdsReference;
import app.jobs.FleetAssetRefresher;
import app.jobs.FleetFilteredAssetCollector;
import app.jobs.IndexedFlowCollector;
import app.jobs.PreferencesWrapper;
import app.jobs.ViewModelBase;

import java.io.Serializable;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

public final class FleetFilteredAssetListViewModel extends ViewModelBase {
    public final AssetRepository assetRepo;
    public final FuelTypeRepositoryImpl fuelTypeRepo;
    public final ProductGroupRepository productGroupRepo;
    public final OemRepositoryImpl oemRepo;
    public final String tag = "FleetFilteredAssetListViewModel";
    public final FleetFilteredAssetListFragmentArgs filterState;
    public final kotlinx.coroutines.flow.Flow fuelTypeFlow;
    public final p1_2 _refreshState;
    public final p1_2 _assetListState;
    public final y0_2 assetListState;
    public final AssetPager assetPager;

    public FleetFilteredAssetListViewModel(AssetRepository assetRepo, FuelTypeRepositoryImpl fuelTypeRepo, ProductGroupRepository productGroupRepo, OemRepositoryImpl oemRepo, SavedStateHandle savedStateHandle, e_2 defaultDispatcher) {
        super(defaultDispatcher);
        this.assetRepo = assetRepo;
        this.fuelTypeRepo = fuelTypeRepo;
        this.productGroupRepo = productGroupRepo;
        this.oemRepo = oemRepo;
        if (!savedStateHandle.contains("filterState")) {
            throw new IllegalArgumentException("Required argument \"filterState\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class, not on the stored value, so it has the same outcome on every
        // construction; it guards the cast on the next line.
        if (!Parcelable.class.isAssignableFrom(FleetFilterState.class) && !Serializable.class.isAssignableFrom(FleetFilterState.class)) {
            throw new UnsupportedOperationException(FleetFilterState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        FleetFilterState fleetFilterState = (FleetFilterState) savedStateHandle.get("filterState");
        if (fleetFilterState == null) {
            throw new IllegalArgumentException("Argument \"filterState\" is marked as non-null but was passed a null value");
        }
        // Arguments are in this order: filter state, title, product group, fuel type, OEM. An
        // absent key and a key mapped to null both yield null for the four optional strings.
        this.filterState = new FleetFilteredAssetListFragmentArgs(fleetFilterState, savedStateHandle.contains("title") ? (String) savedStateHandle.get("title") : null, savedStateHandle.contains("productGroupFilter") ? (String) savedStateHandle.get("productGroupFilter") : null, savedStateHandle.contains("fuelTypeFilter") ? (String) savedStateHandle.get("fuelTypeFilter") : null, savedStateHandle.contains("oemFilter") ? (String) savedStateHandle.get("oemFilter") : null);
        // Index 9 selects the value taken from the repository's asset flow.
        this.fuelTypeFlow = new IndexedFlowCollector(assetRepo.getAssetsFlow(), 9);
        // _refreshState starts at REST and _assetListState at INITIAL.
        this._refreshState = c_2.b(PreferencesWrapper.REST);
        this._assetListState = c_2.b(AssetListStates.INITIAL);
        this.assetListState = new y0_2(this._assetListState);
        // FilteredAssetIdsJob receives this, so filterState and the repositories must already be
        // set. The pager must exist before refresh(false) on the next line, which calls
        // assetPager.refresh.
        this.assetPager = new AssetPager(new FilteredAssetIdsJob(this), new FilteredAssetIdsReference(assetRepo), BindingAdapters.viewModelScope(this));
        refresh(false);
        // The value returned by d_2.a0 is not kept, so unlike refresh this work has no handle
        // here.
        d_2.a0(BindingAdapters.viewModelScope(this), null, null, new FleetFilteredAssetCollector(this), 3);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /**
     * z is passed unchanged to FleetAssetRefresher. The pager is refreshed even when the
     * REFRESHING check returns early. For example, two calls made while _refreshState reads
     * REFRESHING give two pager refreshes and no new refresher.
     */
    public final void refresh(boolean z) {
        this.assetPager.refresh();
        if (this._refreshState.getValue() == PreferencesWrapper.REFRESHING) {
            return;
        }
        d_2.a0(BindingAdapters.viewModelScope(this), null, null, new FleetAssetRefresher(this, z), 3);
    }
}
