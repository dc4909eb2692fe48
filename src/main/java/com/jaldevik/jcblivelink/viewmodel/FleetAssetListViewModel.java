package com.jaldevik.jcblivelink.viewmodel;

import com.ibm.icu.impl.u3_2;

import j$.time.Clock;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.x0_2;
import kotlinx.coroutines.flow.y0_2;

import app.jobs.FleetAssetListCollector;
import app.jobs.FleetListRefreshJob;
import app.jobs.FleetListRefreshState;
import app.jobs.ViewModelBase;
import app.repository.AssetRepository;
import scopes.ViewModelScopes;
import screens.FleetAssetListScreen;
import screens.SortOrder;
import source.AssetRepo;
import source.FuelTypeRepo;
import source.OemRepo;
import source.ProductGroupRepo;

/**
 * View model for the fleet asset list; it loads once on creation and then collects the asset
 * stream on the given dispatcher.
 */
public final class FleetAssetListViewModel extends ViewModelBase implements FleetAssetListScreen {
    public final AssetRepo assetRepo;
    public final FuelTypeRepo fuelTypeRepo;
    public final ProductGroupRepo productGroupRepo;
    public final OemRepo oemRepo;
    public final Clock clock;
    public final String tag;
    public final x0_2 assetStream;
    public final p1_2 searchText;
    public final p1_2 refreshState;
    public final p1_2 sortOrder;
    public final y0_2 sortOrderFlow;

    public FleetAssetListViewModel(AssetRepo assetRepo, FuelTypeRepo fuelTypeRepo, ProductGroupRepo productGroupRepo, OemRepo oemRepo, Clock clock, kotlinx.coroutines.scheduling.e_2 dispatcher) {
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
        // The cast means assetRepo has to be an AssetRepository, otherwise construction throws
        // ClassCastException.
        this.assetStream = ((AssetRepository) assetRepo).assetsFlow;
        this.searchText = com.bumptech.glide.c_2.b("");
        this.refreshState = com.bumptech.glide.c_2.b(FleetListRefreshState.REST);
        this.sortOrder = com.bumptech.glide.c_2.b(SortOrder.DEFAULT);
        this.sortOrderFlow = new y0_2(this.sortOrder);
        // The first load is not forced; it runs before the collector starts.
        refresh(false);
        com.bumptech.glide.d_2.a0(ViewModelScopes.viewModelScope(this), dispatcher, null, new FleetAssetListCollector(this, null), 2);
    }

    /**
     * Starts a refresh in the view model scope unless one is already running.
     */
    public final void refresh(boolean forceRefresh) {
        // Skip while a refresh is already running
        if (this.refreshState.getValue() == FleetListRefreshState.REFRESHING) {
            return;
        }
        com.bumptech.glide.d_2.a0(ViewModelScopes.viewModelScope(this), null, null, new FleetListRefreshJob(this, forceRefresh, null), 3);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
