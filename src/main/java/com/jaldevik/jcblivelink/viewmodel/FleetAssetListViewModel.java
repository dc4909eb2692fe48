/*
 * Backs a fleet asset list: it keeps the repository's asset flow together with search text and
 * refresh state, and hands itself to FleetAssetListCollector, which fills internalAssetStream. The
 * constructor starts a first refresh that is not forced, and refresh starts a FleetListRefreshJob
 * unless refreshState already shows one running.
 */
package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import java.time.Clock;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.p1_2;

import adapters.BindingAdapters;
import app.jobs.FleetAssetListCollector;
import app.jobs.FleetListRefreshJob;
import app.jobs.PreferencesWrapper;
import app.jobs.ViewModelBase;
import app.repository.AssetRepository;
import app.repository.FuelTypeRepositoryImpl;
import app.repository.OemRepositoryImpl;
import app.repository.ProductGroupRepository;

public final class FleetAssetListViewModel extends ViewModelBase {
    public final AssetRepository assetRepo;
    public final FuelTypeRepositoryImpl fuelTypeRepo;
    public final ProductGroupRepository productGroupRepo;
    public final OemRepositoryImpl oemRepo;
    public final Clock clock;
    public final String tag;
    /**
     * Taken once from assetRepo.getAssetsFlow() during construction.
     */
    public final StateFlow assetStream;
    /**
     * searchText starts as an empty string and refreshState starts at REST.
     */
    public final p1_2 searchText;
    public final p1_2 refreshState;
    // The latest combination of assets, search text and refresh state (set by FleetAssetListCollector).
    public final p1_2 internalAssetStream;

    public FleetAssetListViewModel(AssetRepository assetRepo, FuelTypeRepositoryImpl fuelTypeRepo, ProductGroupRepository productGroupRepo, OemRepositoryImpl oemRepo, Clock clock, kotlinx.coroutines.scheduling.e_2 dispatcher) {
        super(dispatcher);
        u3_2.I("assetRepo", assetRepo);
        u3_2.I("fuelTypeRepo", fuelTypeRepo);
        u3_2.I("productGroupRepo", productGroupRepo);
        u3_2.I("oemRepo", oemRepo);
        this.assetRepo = assetRepo;
        this.fuelTypeRepo = fuelTypeRepo;
        this.productGroupRepo = productGroupRepo;
        this.oemRepo = oemRepo;
        this.clock = clock;
        this.tag = "FleetAssetListViewModel";
        this.assetStream = assetRepo.getAssetsFlow();
        this.searchText = com.bumptech.glide.c_2.b("");
        this.refreshState = com.bumptech.glide.c_2.b(PreferencesWrapper.REST);
        this.internalAssetStream = com.bumptech.glide.c_2.b(null);
        // refresh reads refreshState, so this call must stay after refreshState is assigned; moved
        // earlier, it would read a null field and throw NullPointerException.
        refresh(false);
        // The collector call gets the injected dispatcher, while refresh passes null in that
        // position.
        com.bumptech.glide.d_2.a0(BindingAdapters.viewModelScope(this), dispatcher, null, new FleetAssetListCollector(this), 2);
    }

    public final void refresh(boolean forceRefresh) {
        // Skip while a refresh is already running
        if (this.refreshState.getValue() == PreferencesWrapper.REFRESHING) {
            return;
        }
        // forceRefresh reaches the job unchanged; any state other than REFRESHING, REST included,
        // lets a new job start.
        com.bumptech.glide.d_2.a0(BindingAdapters.viewModelScope(this), null, null, new FleetListRefreshJob(this, forceRefresh), 3);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
