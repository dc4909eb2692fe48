package com.jaldevik.jcblivelink.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.GeofenceDetails
import com.mapbox.maps.CameraState
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.jobs.ViewModelBase
import com.mapbox.maps.MapView

class GeofenceMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val assetRepo: app.repository.AssetRepository,
    val mapRepo: app.repository.MapRepository,
    val locationTracker: app.maplocation.MapLocationTracker,
    defaultDispatcher: CoroutineDispatcher
): ViewModelBase(defaultDispatcher)
{
    override fun getTag() = "GeofenceMapViewModel"
    // Backed by SavedStateHandle so the flag outlives process recreation, defaulting to false on
    // first entry.
    var initialZoomComplete: Any? by app.livedata.LiveDataPropertyWithDefault(androidx.lifecycle.u1_2(savedStateHandle), false, null)
    val initialZoomCompleteFlow = MutableStateFlow(false)

    val assetLocations = assetRepo.assetsFlow

    val polygons = MutableStateFlow<List<*>>(emptyList<Any?>())
    // The geofence's name, the map's title
    val name = MutableStateFlow("")

    var cameraState: CameraState? = null

    val mapSettings = mapRepo.hybridStyleFlow()

    val selectedAssetId = MutableStateFlow<String?>(null)
    // The selection that a closed popup clears, under the name the popup code uses
    @JvmField val selection = selectedAssetId
    // flatMapLatest drops the previous asset subscription whenever the selected id changes; a null
    // id emits null rather than querying the repository.
    @OptIn(ExperimentalCoroutinesApi::class)
    val selectedAsset = selectedAssetId.flatMapLatest { id ->
        if (id == null) flowOf(null) else assetRepo.observeAsset(id)
    }

    /** A tapped asset pin selects that asset; null clears the selection. */
    fun setSelectedAsset(assetId: String?) {
        selectedAssetId.value = assetId
    }

    // The asset id a tap on its popup opens; cleared once opened
    @JvmField val selectedFeature = kotlinx.coroutines.flow.p1_2<String?>(null)
    // Icon of the map style toggle, following the current map style
    val mapUiState = mapSettings.map { isHybrid ->
        if (isHybrid == true) R.drawable.ic_toggle_map_to_default else R.drawable.ic_toggle_map_to_satellite
    }.stateIn(viewModelScope, SharingStarted.Eagerly, R.drawable.ic_toggle_map_to_default)

    val selectedPolygon = MutableStateFlow<List<*>?>(null)

    private val isMapLoading = MutableStateFlow(true)

    // Saving needs both a loaded map and a chosen asset; starts false until both flows report.
    val canSave = combine(isMapLoading, selectedAssetId) { isLoading, assetId ->
        !isLoading && assetId != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val currentLocation = locationTracker.followModeFlow

    /** Keeps the camera of the last idle map, so a new view can be put back where it was. */
    fun onMapIdle(state: CameraState) {
        cameraState = state
        isMapLoading.value = false
    }

    /** Re-applies the location follow mode to the map of a new view. */
    suspend fun resume(mapView: MapView) {
        locationTracker.handleModeTapFromPrevious(mapView)
    }

    /** A restored camera is kept: the polygons are not fitted again. */
    suspend fun collectMapData(mapView: MapView) {
        initialZoomComplete = true
        initialZoomCompleteFlow.value = true
    }

    init {
        // The "geofence" navigation argument is required; construction fails fast if it is absent
        // so the map never starts without a polygon set.
        if (!savedStateHandle.contains("geofence")) {
            throw IllegalArgumentException("Required argument \"geofence\" is missing and does not have an android:defaultValue")
        }
        // Values read from SavedStateHandle must be Parcelable or Serializable to survive process
        // death, so any other GeofenceDetails type is rejected here.
        if (!Parcelable::class.java.isAssignableFrom(GeofenceDetails::class.java)
            && !Serializable::class.java.isAssignableFrom(GeofenceDetails::class.java)) {
            throw UnsupportedOperationException(GeofenceDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val details = savedStateHandle.get<GeofenceDetails>("geofence")
            ?: throw IllegalArgumentException("Argument \"geofence\" is marked as non-null but was passed a null value")
        polygons.value = details.polygons
        name.value = details.name
        // The polygon to zoom to is only set before the first zoom; once initialZoomComplete is
        // restored as true, recreation keeps the user's camera instead of re-fitting.
        if (initialZoomComplete != true) selectedPolygon.value = details.polygons
    }
}
