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

import screens.MajorComponentsDestination;

import app.image.loader.SharedHelpers;

import app.jobs.MajorComponentsLoader;
import app.jobs.ViewModelBase;

/**
 * The tag reads "FleetAssetDetailsViewModel", not this class's name, so log entries appear under
 * that label.
 */
public final class FleetMajorComponentsViewModel extends ViewModelBase implements MajorComponentsDestination {
    public final String tag = "FleetAssetDetailsViewModel";
    public final y0_2 components;

    public FleetMajorComponentsViewModel(AssetRepository assetRepo, SavedStateHandle savedStateHandle, e_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        l_2 asset;
        // A missing "assetId" and a null "assetId" are rejected separately, so both fail during
        // construction.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        asset = ((AssetRepositoryImpl) assetRepo).assetDetails(str);
        // transformLatest drops work for an older asset emission when a newer one arrives; the
        // list starts empty.
        this.components = BindingUtils.stateIn(BindingUtils.transformLatest(new MajorComponentsLoader(null), asset), BindingAdapters.viewModelScope(this), SharedHelpers.rtlIndicator, EmptyList.INSTANCE);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
