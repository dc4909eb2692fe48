/*
 * Shows one geofence on a map with gestures turned off, together with its events and alert
 * schedule. onCreateView only inflates the binding. onViewCreated builds the MapHandler and
 * polygon overlay, wires the adapters and starts collectors on the view lifecycle; these feed the
 * title, polygons, map style, schedule lists and event rows from GeofenceDetailsViewModel. A tap
 * on the map or on an event row opens the geofence's event list. onDestroyView drops the binding
 * and map objects.
 */
package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import app.databinding.FragmentGeofenceDetailsBinding
import app.geofence.AlertScheduleDayAdapter
import app.geofence.GeofenceAlertTimeAdapter
import app.geofence.GeofenceDetailsFragmentBase
import app.geofence.GeofenceEventAdapter
import app.geofence.GeofencePolygonOverlay
import app.geofence.MapStyleUpdater
import app.geofence.collectGeofenceDetails
import app.device.collectFlow
import kotlinx.coroutines.launch
import pe.MapHandler
import maputil.mapPadding

@AndroidEntryPoint
class GeofenceDetailsFragment : GeofenceDetailsFragmentBase() {
    val viewModel: GeofenceDetailsViewModel by viewModels()
    override fun getScreenName(): String? = "GeofenceDetails"
    override fun isSignedIn(): Boolean = true
    override fun shouldRequestPermissions(): Boolean = true
    /**
     * Assigned in onViewCreated; being lateinit, any read before then throws.
     */
    private lateinit var adapter: GeofenceEventAdapter
    var binding: FragmentGeofenceDetailsBinding? = null
    // Set by the Hilt base
    @JvmField var geofenceDependency: FleetLinks? = null
    @JvmField var mapManager: MapHandler? = null
    var mapStyleListener: GeofencePolygonOverlay? = null

    /**
     * The name is read from the combined state at tap time, so it is whatever has loaded by then.
     * The id and name travel as "geofenceId" and "geofenceName" arguments, and the destination
     * must read them under those keys.
     */
    fun navigateToEvents() {
        val geofenceName = viewModel.combinedState.value.name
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
        // Flattens every polygon's points into one list, passing longitude first as
        // Point.fromLngLat expects. An empty polygon list yields no points.
        val points = polygons.flatMap { polygon ->
            polygon.points.map { point -> Point.fromLngLat(point.longitude, point.latitude) }
        }
        // cameraForCoordinates frames all points inside the map less the padding from mapPadding,
        // and easeTo animates to that camera over 800 ms.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_geofence_details, container, false)
        return binding?.root
    }

    /**
     * The map handler and overlay hold the MapView, so they are cleared with the binding and not
     * kept by the fragment while it sits without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mapManager = null
        mapStyleListener = null
    }

    override fun onResume() {
        super.onResume()
        // Applies the current locale to the map on each resume; with mapManager null, as after
        // onDestroyView, nothing happens.
        mapManager?.updateLocale(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The !! calls rely on onCreateView having set binding before onViewCreated runs.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        binding!!.setListener(this)
        // Map
        val context = requireContext()
        val mapView = binding!!.mapView
        val mapHandler = MapHandler(context, mapView)
        mapManager = mapHandler
        val polygonOverlay = GeofencePolygonOverlay()
        mapStyleListener = polygonOverlay
        // The overlay is kept in mapStyleListener as well as registered on the handler, so it can
        // be released in onDestroyView.
        mapHandler.addListener(polygonOverlay)
        // A click on any event row leads to the same event list as a map click.
        adapter = GeofenceEventAdapter { navigateToEvents() }
        binding!!.assetList?.adapter = adapter
        // Disable map gestures
        val detailsMap = binding!!.mapView
        val map = binding!!.mapView.getMapboxMap()
        detailsMap.scalebar.enabled = false
        detailsMap.gestures.quickZoomEnabled = false
        detailsMap.gestures.scrollEnabled = false
        detailsMap.gestures.pinchToZoomEnabled = false
        detailsMap.gestures.doubleTapToZoomInEnabled = false
        detailsMap.scalebar.enabled = false
        // 8388659 = Gravity.TOP | Gravity.START
        binding!!.mapView
            ?.apply {
                attribution.position = 8388659
                logo.position = 8388659
            }
        // Returning true marks the map click as handled.
        map.addOnMapClickListener {
            navigateToEvents()
            true
        }
        val scheduleAdapter = AlertScheduleDayAdapter()
        val timeWindowAdapter = GeofenceAlertTimeAdapter()
        // Each state sets the title, redraws the areas (fitting the camera again once the style
        // is loaded) and fills the schedule lists; the chosen map style goes to the map.
        viewLifecycleOwner.lifecycleScope.launch { collectGeofenceDetails(this@GeofenceDetailsFragment, scheduleAdapter, timeWindowAdapter) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.mapFlow.collectFlow(MapStyleUpdater(this@GeofenceDetailsFragment, null)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsFlow.collect { state ->
                adapter.submitList(state.data as List<*>?)
            }
        }
        // Runs once the map has loaded. binding is read again, so a load that finishes after
        // onDestroyView does nothing, and only GeofencePolygon items from the current state are
        // fitted.
        binding!!.mapView.getMapboxMap().addOnMapLoadedListener { _ ->
            binding?.let { currentBinding ->
                fitCameraToPolygons(currentBinding.mapView, viewModel.combinedState.value.polygons.orEmpty().filterIsInstance<GeofencePolygon>())
            }
        }
        binding!!.alertsCard?.primaryList?.adapter = scheduleAdapter
        binding!!.alertsCard?.secondaryList?.adapter = timeWindowAdapter
    }
}
