package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.mapbox.maps.CameraState;

import app.device.BindingUtils;
import flowmap.MappedFlow;
import flowops.TransformedFlow;
import app.jobs.AssetOfGroupCoroutine;
import app.jobs.NegationMapper;
import app.jobs.ViewModelBase;
import app.maplocation.MapLocationTracker;
import app.repository.AssetRepository;
import app.repository.MapRepository;
import scopes.ViewModelScopes;
import screens.MapScreen;
import app.image.loader.SharedHelpers;
import source.AssetRepo;
import source.MapRepo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

/**
 * View model for one asset on the map; the asset id comes from the non-null assetId argument.
 */
public final class FleetAssetMapViewModel extends ViewModelBase implements MapScreen {
    public CameraState cameraState;
    public final MapRepo mapRepo;
    public final MapLocationTracker mapStyle;
    public final String tag;
    public final y0_2 asset;
    public final kotlinx.coroutines.flow.c_2 assetUpdates;
    public final y0_2 mapIcon;
    public final p1_2 followCamera;
    public final y0_2 followCameraFlow;
    public final p1_2 mapState;

    public FleetAssetMapViewModel(SavedStateHandle savedStateHandle, AssetRepo assetRepo, MapRepo mapRepo, MapLocationTracker mapStyle, kotlinx.coroutines.scheduling.e_2 dispatcher) {
        super(dispatcher);
        u3_2.I("assetRepo", assetRepo);
        u3_2.I("mapRepo", mapRepo);
        u3_2.I("savedStateHandle", savedStateHandle);
        this.mapRepo = mapRepo;
        this.mapStyle = mapStyle;
        this.tag = "FleetAssetMapViewModel";
        // A missing key and a null value are both rejected before any repository is queried.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        // The cast means assetRepo has to be an AssetRepository; mapLatest drops an asset
        // transform still running once a newer asset value arrives.
        kotlinx.coroutines.flow.l_2 assetSource = ((AssetRepository) assetRepo).observeAsset(str);
        TransformedFlow assetFlow = BindingUtils.mapLatest(new AssetOfGroupCoroutine(null), assetSource);
        c0_2 scope = ViewModelScopes.viewModelScope(this);
        h1_2 started = SharedHelpers.DEFAULT_START;
        // The asset reads null until the first value is produced.
        this.asset = BindingUtils.stateIn(assetFlow, scope, started, null);
        this.assetUpdates = ((MapRepository) mapRepo).hybridStyleFlow();
        // The icon shows the default-map toggle drawable until the hybrid style flow emits.
        this.mapIcon = BindingUtils.stateIn(new MappedFlow(this.assetUpdates, 27), ViewModelScopes.viewModelScope(this), started, Integer.valueOf(R.drawable.ic_toggle_map_to_default));
        this.followCamera = com.bumptech.glide.c_2.b(Boolean.TRUE);
        // Follow mode starts true, so the published flow holds its negation and reads false before
        // and after the first value.
        this.followCameraFlow = BindingUtils.stateIn(BindingUtils.mapLatest(new NegationMapper(null), this.followCamera), ViewModelScopes.viewModelScope(this), started, Boolean.FALSE);
        // Map state is the tracker's own follow-mode flow, not a copy.
        this.mapState = mapStyle.followModeFlow;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
