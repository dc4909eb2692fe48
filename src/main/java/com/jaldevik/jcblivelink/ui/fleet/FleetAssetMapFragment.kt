package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.internal.managers.i_2
import databinding.FleetAssetMapBinding
import handlers.FleetAssetMapActions
import kotlinx.coroutines.launch
import pe.MapHandler
import app.geofence.AssetMapController
import app.fleet.ui.FleetAssetMapContent
import app.fleet.ui.FleetMapHiltFragment
import ui.collectFleetAssetMapUpdates
import ui.onFleetAssetMapIdle
import viewstate.FleetAssetMapViewState

/**
 * Full-screen asset map that restores the previous camera when it is recreated and otherwise
 * centres on the asset.
 */
class FleetAssetMapFragment : FleetMapHiltFragment(), FleetAssetMapActions {

    private var binding: FleetAssetMapBinding? = null

    private lateinit var mapHandler: MapHandler
    private var mapAnnotations: AssetMapController? = null

    private val screenNameOverride: String = "AssetLocation"

    val viewModel: FleetAssetMapViewState by viewModels<FleetAssetMapViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FleetAssetMapBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun hasActionBar(): Boolean = true

    override fun usesBottomNav(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FleetAssetMapFragment.viewModel
            this.assetItem = this@FleetAssetMapFragment
        }

        //asset map
        mapHandler = MapHandler(requireContext(), binding!!.fleetMap)

        // create annotation controllers for the map view
        mapAnnotations = AssetMapController(requireContext(), null)
        mapHandler.addListener(mapAnnotations!!)

        val mapView = binding!!.fleetMap
        binding!!.fleetMap.getMapboxMap().apply {
            mapView.scalebar.enabled = false

            // A saved camera means the view is returning from the back stack; restoring it keeps
            // the user's pan and zoom instead of snapping back to the asset.
            if ((viewModel as FleetAssetMapViewModel).cameraState != null) {
                val lastCamera = (viewModel as FleetAssetMapViewModel).cameraState

                if (lastCamera != null) {
                    with(binding!!.fleetMap) {
                        val model = viewModel as FleetAssetMapViewModel
                        // Binding the map view is needed only on the restore path.
                        model.viewModelScope.launch { model.bindMapView(this@with) }

                        // A zero-duration fly-to applies the saved camera instantly.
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
                moveToAssetLocation(false)
            }

            val mapboxMap = this
            // Every idle event is forwarded, including the one after the initial camera placement.
            subscribeMapIdle {
                onFleetAssetMapIdle(this@FleetAssetMapFragment, mapboxMap)
            }
        }

        binding!!.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FleetAssetMapContent(this@FleetAssetMapFragment) }
        }

        lifecycleScope.launch { collectFleetAssetMapUpdates(this@FleetAssetMapFragment) }

    }

    /**
     * Any manual move stops location following first, even when the asset or a coordinate is
     * missing and the camera does not move.
     */
    fun moveToAssetLocation(animate: Boolean) {
        (viewModel as FleetAssetMapViewModel).locationTracker.followState.value =
            MapboxLocationState.NOT_FOLLOWING

        val asset = (viewModel as FleetAssetMapViewModel).asset.value ?: return
        val latitude = asset.location?.latitude ?: return
        val longitude = asset.location.longitude ?: return

        if (animate) {
            // With animate, the camera flies over 800 ms; otherwise it jumps.
            mapHandler.mapboxMap.flyTo(
                buildCameraOptions(latitude, longitude),
                MapAnimationOptions.Builder().duration(800L).build()
            )
        } else {
            mapHandler.mapboxMap.setCamera(buildCameraOptions(latitude, longitude))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (viewModel as FleetAssetMapViewModel).cameraState = binding!!.fleetMap.getMapboxMap().cameraState

        binding = null
    }

    override fun onResume() {
        super.onResume()
        // mapHandler is lateinit and set in onViewCreated, which always precedes onResume.
        mapHandler.updateLocale(context as i_2)
    }

    override fun getScreenName(): String {
        return screenNameOverride
    }

    companion object {
        /**
         * Builds a north-up camera at zoom 15 on the point; Mapbox points take longitude first.
         */
        fun buildCameraOptions(latitude: Double, longitude: Double): CameraOptions {
            return CameraOptions.Builder()
                .center(Point.fromLngLat(longitude, latitude))
                .bearing(0.0)
                .zoom(15.0)
                .build()
        }
    }
}
