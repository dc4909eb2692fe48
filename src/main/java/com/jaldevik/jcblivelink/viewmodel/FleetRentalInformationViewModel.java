/*
 * Publishes the rental information items for the asset named by "assetId". Each value of
 * observeAsset is turned into items by RentalInformationItemsBuilder through mapLatest, which
 * cancels a build still in progress when the asset changes. stateIn holds the latest items, begins
 * with an empty list, and starts sharing Lazily on first collection.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;



import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.scheduling.e_2;

import app.repository.AssetRepository;



import app.jobs.RentalInformationItemsBuilder;
import app.jobs.ViewModelBase;

public final class FleetRentalInformationViewModel extends ViewModelBase {
    public final String tag = "FleetRentalInformationViewModel";
    public final StateFlow rentalInformation;

    public FleetRentalInformationViewModel(AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        Flow asset;
        // Both a missing "assetId" key and a null value abort construction, each with its own
        // message.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        asset = assetRepo.observeAsset(str);
        this.rentalInformation = FlowKt.stateIn(FlowKt.mapLatest(asset, new RentalInformationItemsBuilder(null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), EmptyList.INSTANCE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
