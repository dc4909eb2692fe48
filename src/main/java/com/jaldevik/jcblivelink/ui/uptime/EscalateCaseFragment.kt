/*
 * Shows the escalation form for a case, with a map of the case's asset. onCreateView inflates the
 * binding, and onViewCreated wires it to the view model and this fragment. It also builds a
 * MapHandler over the map view with an AssetMapController as its listener and hooks map idle
 * events to the reset-button flag. Observers on state, errors, mapPin and hybridStyleState are
 * added before the case is loaded. Loading runs only while the view model is still in LOADING.
 * Back is refused while submitting.
 */
package com.jaldevik.jcblivelink.ui.uptime

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.navArgs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.`EscalateCaseModel$Mode`
import com.mapbox.maps.Observer
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.scalebar.scalebar

import dagger.hilt.android.internal.managers.ViewComponentManager

import app.geofence.AssetMapController

import app.ui.cases.HiltEscalateCaseFragmentBase
import app.ui.cases.EscalateCaseLambda
import app.ui.cases.EscalateCaseFragmentArgs

import app.databinding.RequestFormBinding

import items.CaseItem

import ui.BackPressHandler
import app.maplocation.ObserverAdapter

import pe.MapHandler

class EscalateCaseFragment : HiltEscalateCaseFragmentBase(), CaseItem, BackPressHandler {

    private val screenName = "EscalateCase"
    val navArgs by navArgs<EscalateCaseFragmentArgs>()

    val viewModel: EscalateCaseViewModel by viewModels<EscalateCaseViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView. The `!!` uses below depend on that
     * window.
     */
    private var binding: RequestFormBinding? = null

    /**
     * Read by getCameraOptions. While it or its coordinates are null, the camera never moves and
     * the reset flag is not updated.
     */
    var asset: Asset? = null

    var mapController: MapHandler? = null
        get() = field

        set(value) {
            field = value
        }
    var assetMapController: AssetMapController? = null
        get() = field

        set(value) {
            field = value
        }
    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * A center is built only when both coordinates are present. Point.fromLngLat takes longitude
     * first, so latitude 59.3 and longitude 18.0 give center (18.0, 59.3) at zoom 15.0.
     */
    fun getCameraOptions(): CameraOptions? {
        if (asset?.location?.latitude != null && asset?.location?.longitude != null) {
            return CameraOptions.Builder().center(
                Point.fromLngLat(asset!!.location!!.longitude!!, asset!!.location!!.latitude!!)
            ).zoom(15.0).build()
        }
        return null
    }

    /**
     * Animated moves ease over 800 ms, other moves jump at once. Nothing happens without camera
     * options or a map.
     */
    fun moveCamera(animate: Boolean) {
        getCameraOptions()?.let {
            if (animate) {
                mapController?.mapboxMap?.let { mapboxMap ->
                    mapboxMap.easeTo(
                        it,
                        MapAnimationOptions.Builder().duration(800).build()
                    )
                }
            } else mapController?.mapboxMap?.setCamera(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and attachToRoot false. The container supplies the layout params
        // when the fragment manager adds the view.
        binding = DataBindingUtil.inflate<RequestFormBinding>(
            inflater,
            R.layout.fragment_escalate_case,
            null,
            false
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view from being held after onDestroyView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The cast to ViewComponentManager.FragmentContextWrapper needs the fragment's context to
        // be Hilt's wrapper.
        mapController?.updateLocale(context as ViewComponentManager.FragmentContextWrapper?)
    }

    override fun handleBackPressed(activity: Activity): Boolean {
        // A null value counts as not submitting.
        val isLocked = if ((viewModel as EscalateCaseViewModel).stateSubmitting.value == true) {
            getContext()?.let { Toast.makeText(it, getString(R.string.please_wait), Toast.LENGTH_LONG).show() }
            true
        } else {
            false
        }
        return isLocked
    }

    override fun isSignedIn() = true

    override fun shouldRequestPermissions() = false

    /**
     * The map controllers are built anew on each view creation, since the map view belongs to the
     * new binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model that has loaded the case (view recreated) keeps it. (Its caseId cannot tell: the saved state
        // holds the navigation argument "caseId" from the start.)
        val viewCreated = viewModel.state.value == EscalateCaseViewModel.State.LOADING
        binding!!.apply {

            setLifecycleOwner(viewLifecycleOwner)

            setViewModel(this@EscalateCaseFragment.viewModel)

            setFragment(this@EscalateCaseFragment)

            // The AssetMapController is registered as a listener on the MapHandler, so the handler
            // passes its map events to it.
            mapController =  MapHandler(requireContext(), assetMapView).also { mapHandler ->
                assetMapController = AssetMapController(requireContext(), null).also { controller ->
                    mapHandler.addListener(controller)
                }
            }
            assetMapView.mapboxMap.let { mapboxMap ->
                mapboxMap.apply {
                    assetMapView.scalebar.enabled = false // Disable Scale Bar
                    // The recenter button shows exactly when the camera has left the asset.
                    subscribeMapIdle(Observer { getCameraOptions()?.let { this@EscalateCaseFragment.viewModel.resetMapButtonVisible.value = mapboxMap.cameraState.center != it.center } })
                    // Center map on a location
                    moveCamera(false) // Set initial map center based on the asset location
                }
            }
        }

        // Once the confirmation is dismissed (COMPLETE): an edited escalation goes back, a new one opens the case details.
        (viewModel as EscalateCaseViewModel).state.map { it == EscalateCaseViewModel.State.COMPLETE && viewModel.mode == `EscalateCaseModel$Mode`.EDIT }.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseLambda(this, DEFAULT_FLAG)))
        (viewModel as EscalateCaseViewModel).state.map { it == EscalateCaseViewModel.State.COMPLETE && viewModel.mode != `EscalateCaseModel$Mode`.EDIT }.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseLambda(this, DEFAULT_FLAG + 1)))
        (viewModel as EscalateCaseViewModel).errorMessage.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseLambda(this, DEFAULT_FLAG + 2)))
        (viewModel as EscalateCaseViewModel).mapPin.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseLambda(this, DEFAULT_FLAG + 4)))
        (viewModel as EscalateCaseViewModel).hybridStyleState.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseLambda(this, DEFAULT_FLAG + 5)))

        // Observers are in place before loading starts. The state is already LOADING here, and
        // posting it again re-delivers the value later on the main thread. caseId is set before
        // loadAsset, which receives the same navigation argument.
        if (viewCreated) {
            (viewModel as EscalateCaseViewModel).caseId = navArgs.caseId
            (viewModel as EscalateCaseViewModel).state.postValue(EscalateCaseViewModel.State.LOADING)
            (viewModel as EscalateCaseViewModel).loadAsset(navArgs.caseId)
        }
    }

    override fun getScreenName() = screenName
}
