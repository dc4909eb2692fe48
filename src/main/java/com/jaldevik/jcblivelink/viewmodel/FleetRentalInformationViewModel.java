package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import adapters.BindingAdapters;

import kotlin.collections.EmptyList;

import data.AssetRepositoryImpl;

import app.device.BindingUtils;

import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

import app.repository.AssetRepository;

import screens.RentalInformationDestination;

import app.image.loader.SharedHelpers;

import app.jobs.RentalInformationItemsBuilder;
import app.jobs.ViewModelBase;

/**
 * Rental information for the asset named by the required "assetId" argument.
 */
public final class FleetRentalInformationViewModel extends ViewModelBase implements RentalInformationDestination {
    public final String tag = "FleetRentalInformationViewModel";
    public final y0_2 rentalInformation;

    public FleetRentalInformationViewModel(AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        l_2 asset;
        // Fails fast when "assetId" is missing or null, before any flow is created.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        asset = ((AssetRepositoryImpl) assetRepo).assetDetails(str);
        // Builds items from the newest asset details only, dropping outdated builds; an empty list
        // is shown first.
        this.rentalInformation = BindingUtils.stateIn(BindingUtils.transformLatest(new RentalInformationItemsBuilder(null), asset), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, EmptyList.INSTANCE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
