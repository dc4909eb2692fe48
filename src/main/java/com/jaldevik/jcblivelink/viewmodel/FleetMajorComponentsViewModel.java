/*
 * Publishes the major component list for the asset named by "assetId". Each asset emission from
 * observeAsset goes through mapLatest with MajorComponentsLoader, which drops an unfinished load
 * when a newer asset arrives. stateIn keeps the latest list, starting from an empty list and
 * sharing Lazily once first collected.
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



import app.jobs.MajorComponentsLoader;
import app.jobs.ViewModelBase;

public final class FleetMajorComponentsViewModel extends ViewModelBase {
    /**
     * getTag reports "FleetAssetDetailsViewModel" for this class.
     */
    public final String tag = "FleetAssetDetailsViewModel";
    public final StateFlow components;

    public FleetMajorComponentsViewModel(AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        Flow asset;
        // A missing key and a key holding null are rejected separately, so observeAsset is always
        // called with a non-null id.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        asset = assetRepo.observeAsset(str);
        this.components = FlowKt.stateIn(FlowKt.mapLatest(asset, new MajorComponentsLoader(null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), EmptyList.INSTANCE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
