package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.GeofencePolygon
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import app.content.FleetLinks
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.i_2
import app.databinding.FragmentGeofenceDetailsBinding
import app.geofence.AlertScheduleDayAdapter
import app.geofence.GeofenceAlertTimeAdapter
import app.geofence.GeofenceDetailsFragmentBase
import app.geofence.GeofenceEventAdapter
import app.geofence.GeofencePolygonOverlay
import handlers.DetailsListener
import kotlinx.coroutines.launch
import pe.MapHandler
import maputil.mapPadding

/**
 * Read-only geofence summary: a static map of its polygons, alert schedule and recent events;
 * tapping the map or an event opens the full event list.
 */
@AndroidEntryPoint
class GeofenceDetailsFragment : GeofenceDetailsFragmentBase(), DetailsListener {
    val viewModel: GeofenceDetailsViewModel by viewModels()
    override fun getScreenName(): String? = "GeofenceDetails"
    override fun isTransitionEnabled(): Boolean = true
    override fun isBackNavigationEnabled(): Boolean = true
    private lateinit var adapter: GeofenceEventAdapter
    private var binding: FragmentGeofenceDetailsBinding? = null
    private var mapHelper: FleetLinks? = null
    private var mapManager: MapHandler? = null
    private var mapStyleListener: GeofencePolygonOverlay? = null

    /**
     * Passes the id and the name as currently shown; the name comes from the latest state, so it
     * may be null before state has loaded.
     */
    fun navigateToEvents() {
        val geofenceName = viewModel.combinedState.value.geofenceName
        val navController = findNavController()
        val geofenceId = viewModel.geofenceId
        navController.navigate(
            R.id.action_geofenceDetailsFragment_to_geofenceEventListFragment,
            Bundle().apply {
                putString("geofenceId", geofenceId)
                putString("geofenceName", geofenceName)
            },
        )
    }

    /** Moves the camera so that every polygon point is in view. */
    fun fitCameraToPolygons(
        mapView: MapView,
        polygons: List<GeofencePolygon>,
    ) {
        val mapboxMap = mapView.getMapboxMap()
        // Every point of every polygon is flattened into one list so the camera frames all areas
        // together, not just the first.
        val points = polygons.flatMap { polygon ->
            polygon.points.map { point -> Point.fromLngLat(point.longitude, point.latitude) }
        }
        // With no points the camera options come from an empty coordinate list.
        val cameraOptions = mapboxMap.cameraForCoordinates(points, mapPadding(mapView))
        mapboxMap.easeTo(cameraOptions, mapAnimationOptions { duration(800L) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGeofenceDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clears view-tied references so the map and overlay are not held after the view is gone;
     * collectors below check binding for null for this reason.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mapManager = null
        mapStyleListener = null
    }

    override fun onResume() {
        super.onResume()
        mapManager?.updateLocale(context as i_2?)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        binding!!.handler = this
        // Map
        val context = requireContext()
        val mapView = binding!!.geofenceDetailsMap
        // The overlay is registered as a listener on the map handler, so polygons can be drawn
        // once the map style is ready.
        val mapHandler = MapHandler(context, mapView)
        mapManager = mapHandler
        val polygonOverlay = GeofencePolygonOverlay()
        mapStyleListener = polygonOverlay
        mapHandler.addListener(polygonOverlay)
        adapter = GeofenceEventAdapter { navigateToEvents() }
        binding!!.assetList?.adapter = adapter
        // Disable map gestures
        val detailsMap = binding!!.geofenceDetailsMap
        // Gestures are turned off so the map stays fixed; the only interaction left is a tap that
        // opens the event list.
        val map = binding!!.geofenceDetailsMap.getMapboxMap()
        detailsMap.scalebar.enabled = false
        detailsMap.gestures.quickZoomEnabled = false
        detailsMap.gestures.scrollEnabled = false
        detailsMap.gestures.pinchToZoomEnabled = false
        detailsMap.gestures.doubleTapToZoomInEnabled = false
        detailsMap.scalebar.enabled = false
        // 8388659 = Gravity.TOP | Gravity.START
        binding!!.geofenceDetailsMap
            ?.apply {
                attribution.position = 8388659
                logo.position = 8388659
            }
        // Returning true consumes the click so no other map click handling runs.
        map.addOnMapClickListener {
            navigateToEvents()
            true
        }
        val scheduleAdapter = AlertScheduleDayAdapter()
        val timeWindowAdapter = GeofenceAlertTimeAdapter()
        // These collectors run on the fragment lifecycle scope rather than the view lifecycle, so
        // they outlive a destroyed view; hence the null checks on binding and overlay.
        lifecycleScope.launch {
            viewModel.combinedState.collect { state ->
                state.schedule?.let { schedule ->
                    scheduleAdapter.schedule = schedule
                    timeWindowAdapter.timeWindow = schedule.timeWindow
                }
            }
        }
        // Redraws all areas on every state emission, not only when polygons change.
        lifecycleScope.launch {
            viewModel.combinedState.collect { state ->
                binding?.let { currentBinding ->
                    mapStyleListener?.drawAllAreas(
                        currentBinding.geofenceDetailsMap.getMapboxMap(),
                        state.polygons,
                    )
                }
            }
        }
        lifecycleScope.launch {
            viewModel.combinedState.collect { state ->
                adapter.items = state.events
            }
        }
        // Camera fitting waits for the map to load so the view has its size for padding; it reads
        // the polygons current at that moment.
        binding!!.geofenceDetailsMap.getMapboxMap().addOnMapLoadedListener { _ ->
            binding?.let { currentBinding ->
                fitCameraToPolygons(currentBinding.geofenceDetailsMap, viewModel.combinedState.value.polygons)
            }
        }
        binding!!.alertsCard?.first?.adapter = scheduleAdapter
        binding!!.alertsCard?.second?.adapter = timeWindowAdapter
    }
}
