/*
 * Shows one fleet asset: a data-bound detail screen with a static map preview, a telemetry list,
 * an alerts list and a Compose section, all fed by a fragment-scoped FleetAssetViewModel.
 * onCreateView inflates the binding, and onViewCreated then builds the adapters, the MapHandler
 * with its AssetMapController listener, and the map settings before launching
 * FleetAssetStartedCollector in the view's lifecycle scope. Every asset action (navigation,
 * opening in maps, camera placement, copying) reads the asset through currentAsset() and does
 * nothing while it is null. The binding and both adapters live only between view creation and
 * onDestroyView.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.util.NonScrollableLinearLayoutManager
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import app.databinding.BaseAssetDetailBinding
import kotlinx.coroutines.launch
import pe.MapHandler
import app.geofence.AssetMapController
import app.fleet.ui.FleetAssetStartedCollector
import app.jobs.updateLiveLocation
import app.ui.lambdas.ComposeLambda
import app.fleet.ui.FleetActionReference
import app.fleet.ui.FleetAssetAlertAdapter
import app.fleet.ui.FleetTelemetryAdapter
import app.fleet.ui.HiltFleetAssetBase

class FleetAssetFragment : HiltFleetAssetBase(), OnMapClickListener {

    /**
     * Non-null only from onCreateView until onDestroyView, so every binding!! below relies on
     * being called inside that window.
     */
    private var binding: BaseAssetDetailBinding? = null

    // Read by the asset's collectors (FleetAssetCollector, MapStyleUpdateLambda2).
    @JvmField var assetDetailsAdapter: FleetTelemetryAdapter? = null
    @JvmField var assetAlertsAdapter: FleetAssetAlertAdapter? = null

    /**
     * Both are created in onViewCreated, and the controller is registered as a listener of the
     * handler right after it exists.
     */
    @JvmField var mapFragmentHandler: MapHandler? = null
    @JvmField var mapAnnotations: AssetMapController? = null

    /**
     * Returned by getScreenName.
     */
    private val screenNameOverride: String = "FleetAsset"

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment itself.
     */
    val viewModel: FleetAssetViewModel by viewModels()

    // The current asset, or null until the view model has loaded it.
    private fun currentAsset() = (viewModel.asset.value as AssetWithAlerts?)?.assetWithProductGroup?.asset

    /**
     * Passes only the asset id as the "assetId" argument; before the asset loads, the tap is
     * ignored.
     */
    fun navigateToAssetMap() {
        val asset = currentAsset() ?: return

        this.findNavController().navigate(
            R.id.action_fleetAssetFragment_to_fleetAssetMapFragment,
            Bundle().apply {
                putString("assetId", asset.id)
            }
        )

    }

    /**
     * For latitude 51.5, longitude -0.12 and fleetId A7 the URI is "geo:51.5,-0.12?q=51.5,-0.12
     * (A7)", where the parenthesised text is the pin label; a missing location or either
     * coordinate returns without starting anything.
     */
    fun openInMaps() {
        val asset = currentAsset() ?: return
        val latitude = asset.location?.latitude ?: return
        val longitude = asset.location.longitude ?: return

        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "geo:$latitude,$longitude?q=$latitude,$longitude (${asset.fleetId})"
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets its LiveData expressions update while
        // the view is alive and stop when it is destroyed.
        binding =
            DataBindingUtil.inflate<BaseAssetDetailBinding>(inflater, R.layout.fragment_fleet_asset, container, false).apply {
                setViewState(viewModel)
                this.lifecycleOwner = viewLifecycleOwner
            }
        // The layout's asset-item variable receives the fragment itself.
        binding!!.setAssetItem(this)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        assetDetailsAdapter = FleetTelemetryAdapter()

        // The telemetry card's list
        binding!!.menuPanel.recyclerView.apply {
            adapter = this@FleetAssetFragment.assetDetailsAdapter
            layoutManager = NonScrollableLinearLayoutManager()
        }

        //asset map
        mapFragmentHandler = MapHandler(requireContext(), getMapView())

        // create annotation controllers for the map view
        mapAnnotations = AssetMapController(requireContext(), null)
        // mapAnnotations was assigned on the previous line, so the !! cannot fail here.
        mapFragmentHandler?.addListener(mapAnnotations!!)

        // Reaches the same map through getMapView() again, so the settings below land on whichever
        // map view the layout has.
        getMapView().getMapboxMap().apply {
            getMapView().scalebar.enabled = false
            // The click listener goes on whichever map view the layout contains, so taps navigate
            // in both layout variants.
            addOnMapClickListener(this@FleetAssetFragment)
            // Attribution and logo are moved only when the map sits in the root layout; the
            // included-layout variant keeps its default placement.
            binding!!.mapView?.apply {
                attribution.position = Gravity.TOP or Gravity.START
                logo.position = Gravity.TOP or Gravity.START
            }
        }

        // With scrolling and every zoom gesture off, the map works as a fixed preview whose taps
        // reach onMapClick.
        getMapView().gestures.apply {
            quickZoomEnabled = false
            scrollEnabled = false
            pinchToZoomEnabled = false
            doubleTapToZoomInEnabled = false
        }

        // On a first creation the asset is usually not loaded yet, and the call then returns
        // without moving the camera.
        moveCameraToAsset()


        assetAlertsAdapter = FleetAssetAlertAdapter(FleetActionReference(3, this))

        // The alerts card's list
        binding!!.toolbarInclude.listView.apply {
            layoutManager = NonScrollableLinearLayoutManager()
            adapter = assetAlertsAdapter
        }

        binding!!.composeView.setContent { ComposeLambda(13, this@FleetAssetFragment).renderContent(currentComposer, 0) }

        // Launched in the view's lifecycle scope, so the collector is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { FleetAssetStartedCollector(this@FleetAssetFragment).invokeSuspend() }
    }

    override fun onMapClick(point: Point): Boolean {
        navigateToAssetMap()
        // Returning false leaves the click unconsumed, so other map click listeners are still
        // called.
        return false
    }


    // The map view sits either in the root layout or in the included layout
    private fun getMapView(): MapView {
        // The root map view takes priority; if neither layout has one, the !! throws.
        return (binding!!.mapView ?: binding!!.alertPanel?.mapView)!!
    }

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    override fun getScreenName(): String = screenNameOverride

    /**
     * Centres without animation at zoom 15; Point.fromLngLat takes longitude first, so latitude
     * 52.1 and longitude -1.5 become Point(-1.5, 52.1).
     */
    fun moveCameraToAsset() {
        val asset = currentAsset()
        val lat = asset?.location?.latitude ?: return
        val lng = asset.location.longitude ?: return

        mapFragmentHandler?.mapboxMap?.apply {
            this.setCamera(
                CameraOptions.Builder()
                    .center(Point.fromLngLat(lng, lat))
                    .zoom(15.0)
                    .build()
            )
        }
    }

    /**
     * On the ERROR state, the loading flag just set to true is cleared again and the state goes
     * back to INITIAL_LOAD before the view model reloads; in every other state loading stays true.
     */
    fun reload() {
        (viewModel as FleetAssetViewModel).apply {
            loading.value = true
            if (loadState.value == FleetAssetViewModel.FleetAssetState.ERROR) {
                loading.value = false
                loadState.value = FleetAssetViewModel.FleetAssetState.INITIAL_LOAD
            }
        }
        (viewModel as FleetAssetViewModel).reload()
    }

    override fun onResume() {
        super.onResume()

        val model = viewModel as FleetAssetViewModel
        // viewModelScope lets the update finish even if the fragment pauses or its view is
        // destroyed.
        model.viewModelScope.launch {
            model.updateLiveLocation()
        }

        mapFragmentHandler?.updateLocale(context)
    }

    /**
     * Only the binding and the two adapters are cleared; the map handler and controller fields are
     * left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        assetAlertsAdapter = null
        assetDetailsAdapter = null
    }

    /**
     * With no asset or no w3w value nothing happens; a missing clipboard service skips the copy
     * but the toast still shows.
     */
    fun copyW3w() {
        val asset = currentAsset()
        asset?.w3w?.let {
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("W3W", it)
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(
                requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT
            ).show()
        }
    }
}
