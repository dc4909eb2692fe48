/*
 * Full-screen map for one asset, with Compose controls layered over it. onViewCreated wires a
 * MapHandler and AssetMapController to the map view, then either restores the camera saved in the
 * view model or places it on the asset. After each camera move, the map-idle callback reports
 * whether the camera still sits on the asset. FleetAssetMapLoader and the MapStyleUpdateLambda
 * collector run in the view's lifecycle scope. viewModel.cameraState is the state shared across
 * view recreation: onDestroyView writes it, and the next onViewCreated reads it.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlinx.coroutines.launch
import pe.MapHandler
import app.geofence.AssetMapController
import app.fleet.ui.FleetAssetMapContent
import app.fleet.ui.FleetAssetMapLoader
import app.fleet.ui.FleetMapHiltFragment
import app.fleet.ui.MapStyleUpdateLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class FleetAssetMapFragment : FleetMapHiltFragment() {

    // The layout's map and the compose view over it (controls)
    private var mapView: MapView? = null
    /**
     * Both views are set in onCreateView and cleared in onDestroyView.
     */
    private var composeView: ComposeView? = null

    // Read by MapStyleUpdateLambda and FleetAssetMapLoader
    @JvmField var mapHandler: MapHandler? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var assetMapLayer: AssetMapController

    /**
     * Returned by getScreenName.
     */
    private val screenNameOverride: String = "AssetLocation"

    val viewModel: FleetAssetMapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_fleet_asset_map, container, false)
        mapView = root.findViewById(R.id.fleet_asset_map)
        composeView = root.findViewById(R.id.fleet_asset_map_controls)
        return root
    }

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //asset map
        val mapView = mapView!!
        mapHandler = MapHandler(requireContext(), mapView)

        // create annotation controllers for the map view
        assetMapLayer = AssetMapController(requireContext(), null)
        mapHandler!!.addListener(assetMapLayer)

        mapView.getMapboxMap().apply {
            mapView.scalebar.enabled = false

            // The local copy is needed because a property of another object cannot be smart-cast
            // to non-null, so the value is checked again once read.
            if (viewModel.cameraState != null) {
                val lastCamera = viewModel.cameraState

                if (lastCamera != null) {
                    with(mapView) {
                        val model = viewModel
                        // Re-applying the follow mode to the map view is needed only on the
                        // restore path.
                        viewLifecycleOwner.lifecycleScope.launch { model.locationTracker.handleModeTapFromPrevious(this@with) }

                        // A zero-duration flyTo jumps straight to the saved padding, centre,
                        // bearing, zoom and pitch.
                        getMapboxMap().flyTo(
                            CameraOptions.Builder()
                                .padding(lastCamera.padding)
                                .center(lastCamera.center)
                                .bearing(lastCamera.bearing)
                                .zoom(lastCamera.zoom)
                                .pitch(lastCamera.pitch)
                                .build(),
                            MapAnimationOptions.Builder().duration(0L).build()
                        )
                    }
                }
            } else {
                // On first creation the follow mode is reset even when the asset has not loaded,
                // in which case the camera stays where it is.
                moveToAssetLocation(false)
            }

            val mapboxMap = this
            // Runs after every camera move and animation settles, including the placements made
            // above.
            subscribeMapIdle {
                onMapIdle(mapboxMap)
            }
        }

        composeView!!.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FleetAssetMapContent(this@FleetAssetMapFragment) }
        }

        // The asset pin (and the first camera placement) and the map style follow the view model.
        viewLifecycleOwner.lifecycleScope.launch { FleetAssetMapLoader(this@FleetAssetMapFragment)(this) }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a running style update as soon as a newer asset update
            // arrives.
            viewModel.assetUpdates.collectLatest(MapStyleUpdateLambda(this@FleetAssetMapFragment, null) as suspend (Any?) -> Unit)
        }

    }

    /**
     * The follow mode is set to NOT_FOLLOWING before any asset check, so even a call that returns
     * early stops the camera from following the user; when animate is true the camera flies there
     * over 800 ms.
     */
    fun moveToAssetLocation(animate: Boolean) {
        // The tracker's follow mode flow is the MutableStateFlow it updates itself.
        (viewModel.locationTracker.followModeFlow as MutableStateFlow<MapboxLocationState>).value =
            MapboxLocationState.NOT_FOLLOWING

        val asset = viewModel.asset.value as Asset? ?: return
        val latitude = asset.location?.latitude ?: return
        val longitude = asset.location.longitude ?: return

        if (animate) {
            mapHandler!!.mapboxMap.flyTo(
                buildCameraOptions(latitude, longitude),
                MapAnimationOptions.Builder().duration(800L).build()
            )
        } else {
            mapHandler!!.mapboxMap.setCamera(buildCameraOptions(latitude, longitude))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The camera must be read before mapView is cleared, since the next onViewCreated restores
        // from this value.
        viewModel.cameraState = mapView!!.getMapboxMap().cameraState

        mapView = null
        composeView = null
    }

    override fun onResume() {
        super.onResume()
        // mapHandler is set in onViewCreated, which always precedes onResume.
        mapHandler!!.updateLocale(context)
    }

    override fun getScreenName(): String {
        return screenNameOverride
    }

    /**
     * The location button's tap (after the permission check): advances the camera's follow mode.
     */
    fun onLocationButtonClick() {
        // Returns once the view is destroyed, so no tracker update runs against a released map.
        val map = mapView ?: return
        viewLifecycleOwner.lifecycleScope.launch { viewModel.locationTracker.handleModeTap(map) }
    }

    /**
     * After each camera move, followCamera records whether the camera sits on the asset; nothing
     * is set until the asset has both a latitude and a longitude.
     */
    private fun onMapIdle(mapboxMap: com.mapbox.maps.MapboxMap) {
        val asset = viewModel.asset.value as Asset? ?: return
        val latitude = asset.location?.latitude ?: return
        val longitude = asset.location.longitude ?: return
        val target = buildCameraOptions(latitude, longitude)
        val camera = mapboxMap.cameraState
        // Center and zoom are compared exactly while bearing and pitch are ignored, so a camera on
        // the asset at zoom 14.9, or panned by any amount, reports false.
        viewModel.followCamera.l(camera.center == target.center && camera.zoom == target.zoom)
    }

    companion object {
        /**
         * Sets no pitch, so applying these options keeps the map's current tilt while resetting
         * bearing to north-up and zoom to 15.
         */
        @JvmStatic
        fun buildCameraOptions(latitude: Double, longitude: Double): CameraOptions {
            return CameraOptions.Builder()
                .center(Point.fromLngLat(longitude, latitude))
                .bearing(0.0)
                .zoom(15.0)
                .build()
        }
    }
}
