/*
 * Publishes the order parts list for the asset named by "assetId". observeAsset feeds mapLatest
 * with OrderPartsLoader, so a newer asset value cancels the work still running for the older one.
 * The result is held through stateIn with the Lazily strategy and an empty list until the first
 * mapped value.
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



import app.jobs.OrderPartsLoader;
import app.jobs.ViewModelBase;

public final class FleetOrderDetailsViewModel extends ViewModelBase {
    public final String tag = "FleetOrderDetailsViewModel";
    public final StateFlow orders;

    public FleetOrderDetailsViewModel(AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        Flow asset;
        // Construction fails with IllegalArgumentException when "assetId" is absent, and also when
        // it is present but null.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        asset = assetRepo.observeAsset(str);
        this.orders = FlowKt.stateIn(FlowKt.mapLatest(asset, new OrderPartsLoader(null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), EmptyList.INSTANCE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
