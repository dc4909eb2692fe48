package com.jaldevik.jcblivelink.ui.uptime

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.scalebar.scalebar

import dagger.hilt.android.internal.managers.ViewComponentManager

import app.geofence.AssetMapController

import app.ui.cases.HiltEscalateCaseFragmentBase
import cases.EscalateCaseCallback
import app.ui.cases.EscalateCaseFragmentArgs

import app.databinding.RequestFormBinding

import items.CaseItem

import viewmodels.BaseCaseViewModel

import common.BackPressHandler
import app.maplocation.ObserverAdapter

import pe.MapHandler
import pe.MapCallback

/**
 * Escalation screen: shows the asset on a map and loads it by the id passed in navArgs.caseId.
 */
class EscalateCaseFragment : HiltEscalateCaseFragmentBase(), CaseItem, BackPressHandler {

    private val screenName = "EscalateCase"
    private val navArgs by navArgs<EscalateCaseFragmentArgs>()

    val viewModel: BaseCaseViewModel by viewModels<EscalateCaseViewModel>()

    /**
     * Binding is held only between onCreateView and onDestroyView so the old view is not kept
     * after it is destroyed.
     */
    private var binding: RequestFormBinding? = null

    var asset: Asset? = null

    private var mapController: MapHandler? = null
        get() = field

        set(value) {
            field = value
        }
    private var cameraMarker: AssetMapController? = null
        get() = field

        set(value) {
            field = value
        }
    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Returns null until both coordinates are known, so the camera stays put before the asset is
     * loaded. Zoom 15.0 gives a street-level view around the asset.
     */
    fun getCameraOptions(): CameraOptions? {
        if (asset?.location?.latitude != null && asset?.location?.longitude != null) {
            // Point takes longitude first, then latitude.
            return CameraOptions.Builder().center(
                Point.fromLngLat(asset!!.location!!.longitude!!, asset!!.location!!.latitude!!)
            ).zoom(15.0).build()
        }
        return null
    }

    /**
     * animate eases the camera over 800 ms; otherwise it jumps straight to the position.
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

        // Inflated with a null parent and no attachment; the container passed in is not used.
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
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The map handler expects the Hilt fragment context wrapper, so the context is cast to it.
        mapController?.onResume(context as ViewComponentManager.FragmentContextWrapper?)
    }

    override fun onBackPressed(activity: Activity): Boolean {
        val isLocked = if ((viewModel as EscalateCaseViewModel).recordLock.value == true) {
            getContext()?.let { Toast.makeText(it, getString(R.string.please_wait), Toast.LENGTH_LONG).show() }
            true
        } else {
            false
        }
        return isLocked
    }

    override fun shouldShowBackButton() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, viewCreated: Boolean) {
        super.onViewCreated(view, savedInstanceState, viewCreated)
        binding!!.apply {

            setLifecycleOwner(viewLifecycleOwner)

            viewModel = this@EscalateCaseFragment.viewModel

            detailState = this@EscalateCaseFragment

            // The marker controller is added as a listener of the map handler, so it receives the
            // handler's map events.
            mapController =  MapHandler(requireContext(), escalateCaseMap).also { mapHandler ->
                cameraMarker = AssetMapController(requireContext(), null).also { controller ->
                    mapHandler.addListener(controller)
                }
            }
            escalateCaseMap.mapboxMap.let { mapboxMap ->
                mapboxMap.apply {
                    escalateCaseMap.scalebar.enabled = false // Disable Scale Bar
                    subscribeMapIdle(MapCallback(this@EscalateCaseFragment, mapboxMap, DEFAULT_FLAG + 2))
                    // Center map on a location
                    moveCamera(false) // Set initial map center based on the asset location
                }
            }
        }

        (viewModel as EscalateCaseViewModel).asset.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseCallback(this, DEFAULT_FLAG)))
        (viewModel as EscalateCaseViewModel).conditionSelectionState.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseCallback(this, DEFAULT_FLAG + 1)))
        (viewModel as EscalateCaseViewModel).saveMessage.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseCallback(this, DEFAULT_FLAG + 2)))
        (viewModel as EscalateCaseViewModel).loadingState.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseCallback(this, DEFAULT_FLAG + 3)))
        (viewModel as EscalateCaseViewModel).errorMessage.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseCallback(this, DEFAULT_FLAG + 4)))
        (viewModel as EscalateCaseViewModel).palette.observe(viewLifecycleOwner, ObserverAdapter(10, EscalateCaseCallback(this, DEFAULT_FLAG + 5)))

        // The load is started only on the first view creation; when the view is recreated, the
        // view model keeps the asset it already has and the observers above show it again.
        if (viewCreated) {
            (viewModel as EscalateCaseViewModel).selectedAssetId = navArgs.caseId
            (viewModel as EscalateCaseViewModel).state.postValue(EscalateCaseViewModel.State.LOADING)
            (viewModel as EscalateCaseViewModel).loadAsset(navArgs.caseId)
        }
    }

    override fun getScreenName() = screenName

    override fun shouldShowToolbar() = true
}
