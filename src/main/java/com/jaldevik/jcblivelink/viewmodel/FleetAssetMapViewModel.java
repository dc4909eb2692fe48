/*
 * Backs a map view of one fleet asset named by the required assetId navigation argument. It turns
 * the repository's asset stream, the map repository's style flow and a follow-camera flag into
 * state flows in the view-model scope, each with a starting value, and takes the follow-mode flow
 * directly from the location tracker. All three stateIn calls share one started policy.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.mapbox.maps.CameraState;

import adapters.BindingAdapters;
import app.device.BindingUtils;
import app.jobs.AssetOfGroupCoroutine;
import app.jobs.IndexedFlowCollector;
import app.jobs.NegationMapper;
import app.jobs.ViewModelBase;
import app.maplocation.MapLocationTracker;
import app.repository.AssetRepository;
import app.repository.MapRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.m1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

public final class FleetAssetMapViewModel extends ViewModelBase {
    /**
     * Not set by the constructor, so it is null until assigned from outside.
     */
    public CameraState cameraState;
    public final MapRepository mapRepo;
    public final MapLocationTracker locationTracker;
    public final String tag;
    public final y0_2 asset;
    public final Flow assetUpdates;
    public final y0_2 mapIcon;
    public final p1_2 followCamera;
    public final y0_2 followCameraFlow;
    public final kotlinx.coroutines.flow.StateFlow mapState;

    public FleetAssetMapViewModel(SavedStateHandle savedStateHandle, AssetRepository assetRepo, MapRepository mapRepo, MapLocationTracker locationTracker, kotlinx.coroutines.scheduling.e_2 dispatcher) {
        super(dispatcher);
        // assetRepo is used only to build the asset flow and is not kept as a field.
        u3_2.I("assetRepo", assetRepo);
        u3_2.I("mapRepo", mapRepo);
        u3_2.I("savedStateHandle", savedStateHandle);
        this.mapRepo = mapRepo;
        this.locationTracker = locationTracker;
        this.tag = "FleetAssetMapViewModel";
        // A missing key and a null value both throw IllegalArgumentException before any flow is
        // built.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        // mapLatest drops an asset transform still running once a newer asset value arrives.
        Flow assetSource = assetRepo.observeAsset(str);
        Flow assetFlow = FlowKt.mapLatest(assetSource, new AssetOfGroupCoroutine(null));
        CoroutineScope scope = BindingAdapters.viewModelScope(this);
        m1_2 started = new m1_2(5000L, Long.MAX_VALUE);
        // asset holds null until the first transformed asset arrives.
        this.asset = new y0_2(BindingUtils.stateIn(assetFlow, scope, started, null));
        this.assetUpdates = mapRepo.hybridStyleFlow();
        // mapIcon is derived from hybridStyleFlow and shows the ic_toggle_map_to_default drawable
        // until its first mapped value.
        this.mapIcon = new y0_2(BindingUtils.stateIn(new IndexedFlowCollector(this.assetUpdates, 29), BindingAdapters.viewModelScope(this), started, Integer.valueOf(R.drawable.ic_toggle_map_to_default)));
        // followCamera starts true, while followCameraFlow starts at false and then holds the
        // NegationMapper result for each followCamera value.
        this.followCamera = com.bumptech.glide.c_2.b(Boolean.TRUE);
        this.followCameraFlow = new y0_2(BindingUtils.stateIn(FlowKt.mapLatest(this.followCamera, new NegationMapper(null)), BindingAdapters.viewModelScope(this), started, Boolean.FALSE));
        // mapState is the tracker's follow-mode flow used as it is, without a stateIn wrapper
        // here.
        this.mapState = locationTracker.getFollowModeFlow();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
