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
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.scalebar.scalebar
import app.content.FleetLinks
import kotlinx.coroutines.launch
import pe.MapDefaults
import pe.MapHandler
import maputil.mapPadding
import app.geofence.AssetMapController
import app.geofence.HiltGeofenceMapBase
import app.geofence.GeofenceMapContent
import app.geofence.GeofencePolygonOverlay

/**
 * Map of geofence polygons and assets; the camera position outlives view recreation by being
 * stored in the view model.
 */
class GeofenceMapFragment : HiltGeofenceMapBase() {

  val viewModel: GeofenceMapViewModel by viewModels()

  var mapController: MapHandler? = null

  private var mapListener: GeofencePolygonOverlay? = null

  private var mapClickListener: AssetMapController? = null

  var binding: GeofenceMapBinding? = null

  private var popupWindow: PopupWindow? = null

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
    // The map handler and both listeners are rebuilt with each new view, because they hold the map
    // view of this binding.
    binding = DataBindingUtil.inflate<GeofenceMapBinding>(inflater, R.layout.fragment_geofence_map, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@GeofenceMapFragment.viewModel
      setHandler(this@GeofenceMapFragment)
      val context = requireContext()
      mapController = MapHandler(context, mapContainer).apply {
        mapListener = GeofencePolygonOverlay().also { addListener(it) }
        mapClickListener = AssetMapController(context, this@GeofenceMapFragment.viewModel::setSelectedAsset).also {
          addListener(it)
        }
      }

      mapContainer.run {
        val mapboxMap: MapboxMap = getMapboxMap()
        scalebar.enabled = false
        // Restore the camera saved when the view was last destroyed
        this@GeofenceMapFragment.viewModel.cameraState?.also {
          val model = this@GeofenceMapFragment.viewModel
          // Map data collection runs in the view model scope, so it is not cancelled along with
          // this view.
          model.viewModelScope.launch { model.collectMapData(this@run) }
          mapboxMap.flyTo(
            cameraOptions {
              padding(it.padding)
              center(it.center)
              bearing(it.bearing)
              zoom(it.zoom)
              pitch(it.pitch)
            }, mapAnimationOptions {
              // A zero duration puts the camera at the saved position at once, with no visible
              // flight.
              duration(0L)
            }
          )
        }
        // Every idle camera is passed to the view model, keeping its copy current between saves.
        mapboxMap.subscribeMapIdle {
          this@GeofenceMapFragment.viewModel.onMapIdle(mapboxMap.cameraState)
        }
      }
      composeView.apply {
        // The compose content is disposed with the view tree's lifecycle, matching the lifetime of
        // this binding.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          GeofenceMapContent(handler = this@GeofenceMapFragment)
        }
      }
    }

    lifecycleScope.launch { viewModel.resume(binding!!.mapContainer) }

    return binding!!.root
  }

  /** The view's collectors, as GeofenceMapLaunchCoroutine launches them: polygons to the overlay, assets to their layer. */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.polygons.collect { polygons ->
        mapListener?.apply { geofences = polygons.filterIsInstance<GeofencePolygon>(); redrawAnnotations() }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.assetLocations.collect { rows ->
        mapClickListener?.updateAssets((rows as? List<*>).orEmpty().mapNotNull { (it as? AssetWithProductGroup)?.asset ?: it as? Asset })
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The camera is read before the binding is cleared; after that the map is no longer reachable.
    viewModel.cameraState = binding!!.mapContainer.getMapboxMap().cameraState
    popupWindow?.dismiss()
    binding = null
    mapController = null
    mapListener = null
  }

  override fun onResume() {
    super.onResume()
    mapController?.updateLocale(requireContext())
  }

  fun showGeofences(geofences: List<GeofencePolygon>?) {
    // Null or empty lists leave the camera unchanged.
    geofences?.takeIf { it.isNotEmpty() }?.also { data ->
      mapController?.whenStyleLoaded {
        binding?.mapContainer?.getMapboxMap()?.setCamera(computeCameraOptions(data))
      }
    }
  }

  /**
   * Fits the camera to every vertex of every polygon, with insets taken from the map view and
   * bearing 0.
   */
  fun computeCameraOptions(featurePolygons: List<GeofencePolygon>): CameraOptions {
    val polygons = featurePolygons.flatMap { polygon ->
      polygon.points.map { point -> Point.fromLngLat(point.longitude, point.latitude) }
    }
    val mapboxMap = binding!!.mapContainer.getMapboxMap()
    val defaultCenter = MapDefaults.defaultCenter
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
