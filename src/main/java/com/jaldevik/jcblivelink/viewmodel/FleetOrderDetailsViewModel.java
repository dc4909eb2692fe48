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

import screens.OrderDetailsDestination;

import app.image.loader.SharedHelpers;

import app.jobs.OrderPartsLoader;
import app.jobs.ViewModelBase;

/**
 * Lists order details for the asset named by the required "assetId" argument.
 */
public final class FleetOrderDetailsViewModel extends ViewModelBase implements OrderDetailsDestination {
    public final String tag = "FleetOrderDetailsViewModel";
    public final y0_2 orders;

    public FleetOrderDetailsViewModel(AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        l_2 asset;
        // The argument must both be present and be non-null, or construction throws
        // IllegalArgumentException.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        asset = ((AssetRepositoryImpl) assetRepo).assetDetails(str);
        // Only the latest asset emission is turned into orders; until then the list is empty.
        this.orders = BindingUtils.stateIn(BindingUtils.transformLatest(new OrderPartsLoader(null), asset), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, EmptyList.INSTANCE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
