/*
 * Shows geofence polygons and asset locations on a Mapbox map. onCreateView binds the layout,
 * wraps the map container in a MapHandler that carries a polygon overlay and an asset controller,
 * restores any saved camera, reports each idle camera to the view model and hosts Compose content.
 * onViewCreated starts collectors on the view's lifecycle scope that route view model flows to the
 * overlay, the asset controller and helper collectors. The camera is saved to the view model in
 * onDestroyView and restored on the next onCreateView. showGeofences eases the camera to fit the
 * polygons and marks the initial zoom as complete.
 */
package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.GeofenceMapBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.models.GeofencePolygon
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.scalebar.scalebar
import app.content.FleetLinks
import app.device.collectFlow
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import kotlinx.coroutines.launch
import pe.MapDefaults
import pe.MapHandler
import maputil.mapPadding
import app.geofence.AssetLayerVisibilityUpdater
import app.geofence.AssetMapController
import app.geofence.GeofenceMapLoadCollector
import app.geofence.GeofenceMapModelCollector
import app.geofence.MapDeepLinkHandler
import app.geofence.MapSelectionCollector
import app.geofence.MapStateCollector
import kotlinx.coroutines.CoroutineScope
import app.geofence.HiltGeofenceMapBase
import app.geofence.GeofenceMapContent
import app.geofence.GeofencePolygonOverlay

class GeofenceMapFragment : HiltGeofenceMapBase() {

  /**
   * Fragment-scoped, so it outlives each view; that is what lets cameraState carry over between
   * views.
   */
  val viewModel: GeofenceMapViewModel by viewModels()

  /**
   * Set in onCreateView and cleared in onDestroyView; callers use safe calls, so they do nothing
   * while it is null.
   */
  @JvmField var mapController: MapHandler? = null

  /**
   * Receives each polygon list from onViewCreated and redraws; cleared in onDestroyView.
   */
  private var mapListener: GeofencePolygonOverlay? = null

  @JvmField var mapClickListener: AssetMapController? = null

  @JvmField var binding: GeofenceMapBinding? = null

  /**
   * Dismissed in onDestroyView if one is showing.
   */
  @JvmField var popupWindow: PopupWindow? = null

  // Set by the Hilt base
  @JvmField var mapDependency: FleetLinks? = null

  override fun getScreenName(): String = "GeofenceMap"

  override fun isSignedIn(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate<GeofenceMapBinding>(inflater, R.layout.fragment_geofence_map, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@GeofenceMapFragment.viewModel
      setHandler(this@GeofenceMapFragment)
      val context = requireContext()
      mapController = MapHandler(context, mapContainer).apply {
        mapListener = GeofencePolygonOverlay().also { addListener(it) }
        // A tap on an asset is passed to the view model's setSelectedAsset through a bound method
        // reference.
        mapClickListener = AssetMapController(context, this@GeofenceMapFragment.viewModel::setSelectedAsset).also {
          addListener(it)
        }
      }

      mapContainer.run {
        val mapboxMap: MapboxMap = getMapboxMap()
        scalebar.enabled = false
        // Restore the camera saved when the view was last destroyed
        this@GeofenceMapFragment.viewModel.cameraState?.also {
          // collectMapData is launched only inside this block, so only when a saved camera exists.
          val model = this@GeofenceMapFragment.viewModel
          // Map data collection runs in the view lifecycle scope, so it is cancelled along with
          // this view.
          viewLifecycleOwner.lifecycleScope.launch { model.collectMapData(this@run) }
          mapboxMap.flyTo(
            cameraOptions {
              padding(it.padding)
              center(it.center)
              bearing(it.bearing)
              zoom(it.zoom)
              pitch(it.pitch)
            }, mapAnimationOptions {
              // A zero duration jumps straight to the saved camera, with no visible flight.
              duration(0L)
            }
          )
        }
        // Every time the map settles, its camera is handed to onMapIdle, so the view model keeps
        // the latest settled position.
        mapboxMap.subscribeMapIdle {
          this@GeofenceMapFragment.viewModel.onMapIdle(mapboxMap.cameraState)
        }
      }
      composeView.apply {
        // The composition is disposed together with the view tree's lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          GeofenceMapContent(handler = this@GeofenceMapFragment)
        }
      }
    }

    // This runs in the fragment's scope, not the view's, so it is not cancelled when only the view
    // is destroyed.
    lifecycleScope.launch { viewModel.resume(binding!!.mapContainer) }

    return binding!!.root
  }

  /**
   * The view's collectors, as GeofenceMapLaunchCoroutine launches them: polygons to the overlay, assets to their layer,
   * the map style, the title, the selected asset's popup, the opening of a tapped popup's asset, the assets switch and
   * the first fit of the camera to the geofence.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.polygons.collect { polygons ->
        mapListener?.apply { geofences = polygons.filterIsInstance<GeofencePolygon>(); redrawAnnotations() }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Elements may be AssetWithProductGroup (unwrapped to its asset) or Asset; anything else is
      // dropped, and a non-list emission becomes empty. For example, [group(a), b, "x"] becomes
      // [a, b].
      viewModel.assetLocations.collect { rows ->
        mapClickListener?.updateAssets((rows as? List<*>).orEmpty().mapNotNull { (it as? AssetWithProductGroup)?.asset ?: it as? Asset })
      }
    }
    val scope = viewLifecycleOwner.lifecycleScope
    // The collector object is passed directly as the coroutine block, with the scope as its
    // receiver.
    scope.launch(block = GeofenceMapModelCollector(this, null) as suspend CoroutineScope.() -> Unit)
    scope.launch { GeofenceMapLoadCollector(this@GeofenceMapFragment).invokeSuspend() }
    scope.launch { MapStateCollector(this@GeofenceMapFragment)() }
    // Each selectedFeature value is delivered to MapDeepLinkHandler through collectFlow.
    scope.launch { viewModel.selectedFeature.collectFlow(MapDeepLinkHandler(this@GeofenceMapFragment, null)) }
    scope.launch { viewModel.initialZoomCompleteFlow.collectFlow(AssetLayerVisibilityUpdater(this@GeofenceMapFragment, null)) }
    scope.launch { MapSelectionCollector(this@GeofenceMapFragment)() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The camera must be read before binding is cleared below, because binding!! would throw after
    // that.
    viewModel.cameraState = binding!!.mapContainer.getMapboxMap().cameraState
    popupWindow?.dismiss()
    binding = null
    mapController = null
    mapListener = null
  }

  override fun onResume() {
    super.onResume()
    // The handler is given the current context on every resume, so locale changes made while
    // paused are applied on return.
    mapController?.updateLocale(requireContext())
  }

  fun showGeofences(geofences: List<GeofencePolygon>?) {
    // A null or empty list does nothing; otherwise the work waits until the map style has loaded.
    geofences?.takeIf { it.isNotEmpty() }?.also { data ->
      mapController?.whenStyleLoaded {
        val fragment = this@GeofenceMapFragment
        val geofences = data
        // Follow mode is turned off before the camera is moved to the geofences.
        fragment.viewModel.locationTracker.followModeState.value = MapboxLocationState.NOT_FOLLOWING
        val controller = fragment.mapController
        if (controller != null) {
          val map: MapboxMap? = controller.mapboxMap
          if (map != null) {
            val options: CameraOptions = fragment.computeCameraOptions(geofences)
            val builder = MapAnimationOptions.Builder()
            builder.duration(800L)
            map.easeTo(options, builder.build())
            val model: GeofenceMapViewModel = fragment.viewModel
            // Set only when both the controller and its map exist, right after the 800 ms ease
            // starts.
            model.initialZoomComplete = true
          }
        }
      }
    }
  }

  fun computeCameraOptions(featurePolygons: List<GeofencePolygon>): CameraOptions {
    // Points from every polygon are joined into one list in longitude, latitude order; two
    // polygons of 4 and 3 points give 7 coordinates.
    val polygons = featurePolygons.flatMap { polygon ->
      polygon.points.map { point -> Point.fromLngLat(point.longitude, point.latitude) }
    }
    // Requires a live binding; calling this after onDestroyView throws.
    val mapboxMap = binding!!.mapContainer.getMapboxMap()
    val defaultCenter = MapDefaults.defaultCenter
    // The map computes a camera that fits all the coordinates inside the container's padding, with
    // 0.0 as the third argument.
    return mapboxMap.cameraForCoordinates(
      polygons,
      mapPadding(binding!!.mapContainer),
      0.0
    )
  }

  override fun shouldRequestPermissions(): Boolean {
    return true
  }
}
