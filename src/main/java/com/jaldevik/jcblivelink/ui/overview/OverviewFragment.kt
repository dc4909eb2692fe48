package com.jaldevik.jcblivelink.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import actions.OverviewScreen
import assetpopup.AssetPopupController
import badge.BadgeIcon
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.scalebar.scalebar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOverviewBinding
import databinding.MapAssetPopupBinding
import deeplink.DeepLinker
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapping.DEFAULT_CENTER
import mapping.MapHelper
import mapping.cameraPadding
import mapping.matches
import model.MapAsset
import app.overview.AssetMapController
import app.overview.AssetMapLayerIcons
import overviewmap.BaseOverviewFragment
import repository.LinkSource

@AndroidEntryPoint
class OverviewFragment: BaseOverviewFragment(), AssetPopupController, OverviewScreen {
    private val viewModel: OverviewViewModel by viewModels()
    private var _binding: FragmentOverviewBinding? = null
    private val binding get() = _binding!!
    private var clusterIcon: BadgeIcon? = null

    @Inject
    lateinit var deepLinker: DeepLinker

    private var mapHelper: MapHelper? = null
    private var assetClusterManager: AssetMapController? = null

    // Popup of the currently selected asset, and the camera the map eases back to
    private var assetPopup: PopupWindow? = null
    private var savedCamera: CameraOptions? = null

    override val screenName = "Overview"
    override val showsBackButton = true
    override val requiresAuth = true

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Needs f's binding, so call it only while the view exists. Assets without a location are
         * skipped; a missing latitude or longitude becomes 0.0.
         */
        fun buildCameraForAssets(f: OverviewFragment, assets: List<Asset>): CameraOptions {
            val coordinates = assets
                .mapNotNull { it.location }
                .map {
                    Point.fromLngLat(
                        it.longitude ?: 0.0,
                        it.latitude ?: 0.0
                    )
                }
            // No located assets: a wide view of the default centre at zoom 1.5.
            return if (coordinates.isEmpty()) {
                CameraOptions.Builder()
                    .center(DEFAULT_CENTER)
                    .bearing(0.0)
                    .zoom(1.5)
                    .build()
            }
            else if (coordinates.size > 1) {
                // Fits all points inside the map's padding. For two assets a few metres apart the
                // fitted zoom can exceed 13 and is clamped back to 13.
                var camera = f.binding.mapView.getMapboxMap().cameraForCoordinates(coordinates, f.binding.mapView.cameraPadding(), 0.0)

                // Never zoom in closer than 13 when fitting several assets
                if (camera.zoom == null || camera.zoom!! > 13.0) {
                    camera = camera.toBuilder()
                        .zoom(13.0)
                        .build()
                }
                camera
            } else {
                // Exactly one asset: centre on it at the same zoom 13 used as the multi-asset
                // limit.
                val coordinate = coordinates.first()
                CameraOptions.Builder()
                    .center(coordinate)
                    .bearing(0.0)
                    .zoom(13.0)
                    .build()
            }
        }
    }

    // Stops following the user's location and moves the map camera to the saved CameraOptions
    fun easeToSavedCamera() {
        // Following is switched off first so user-location tracking does not pull the camera away
        // from the saved view.
        viewModel.updateMapState(MapboxLocationState.NOT_FOLLOWING)
        val camera = savedCamera
        val map = mapHelper?.mapboxMap
        // Does nothing until assets have produced a saved camera and the map helper exists.
        if (camera != null && map != null) {
            map.easeTo(camera,
                MapAnimationOptions.Builder()
                    .duration(800L)
                    .build()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        // Initialize the main map
        mapHelper = MapHelper(requireContext(), binding.mapView)
        binding.mapView.scalebar.enabled = false
        // On each idle the camera is compared with savedCamera to refresh mapLoading.
        binding.mapView.getMapboxMap().subscribeMapIdle { updateCameraMatchState() }

        // Move the camera straight to the stored camera state, if there is one
        if (viewModel.getCameraState() != null) {
            viewModel.getCameraState()?.let { state ->
                binding.mapView.run {
                    viewModel.attachMapView(this)
                    val cameraOptions = CameraOptions.Builder()
                        .padding(state.padding)
                        .center(state.center)
                        .bearing(state.bearing)
                        .zoom(state.zoom)
                        .pitch(state.pitch)
                        .build()
                    // Zero duration moves instantly, so a recreated view opens where it was left
                    // instead of animating there.
                    getMapboxMap().flyTo(cameraOptions,
                        MapAnimationOptions.Builder()
                            .duration(0L)
                            .build()
                    )
                }
            }
        }
        mapHelper?.setOnMapReadyListener { updateCameraMatchState() }
        viewModel.loadOverview()
        assetClusterManager = AssetMapController(
            requireContext(),
            AssetMapLayerIcons(R.drawable.map_asset, R.drawable.map_cluster_tiny, R.drawable.map_cluster_small, R.drawable.map_cluster_medium, R.drawable.map_cluster_large),
            AssetMapLayerIcons(R.drawable.map_asset_action, R.drawable.map_cluster_action_tiny, R.drawable.map_cluster_action_small, R.drawable.map_cluster_action_medium, R.drawable.map_cluster_action_large)
        ) { assetId -> showFleetPopup(assetId) }
        // Both were assigned just above, so the non-null assertions hold here.
        mapHelper!!.register(assetClusterManager!!)

        viewModel.publishedAlertCount.observe(viewLifecycleOwner) { count ->
            clusterIcon?.setNumber(count)
        }
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            showErrors(errors)
        }

        // Two collectors of the same flow: one keeps savedCamera current, the other feeds the map
        // markers.
        lifecycleScope.launch {
            viewModel.assets.collect { assets ->
                savedCamera = buildCameraForAssets(this@OverviewFragment, assets)
            }
        }
        lifecycleScope.launch {
            viewModel.assets.collect { assets ->
                assetClusterManager?.setAssets(assets)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keep the camera state so the map can return to it when the view is recreated
        viewModel.saveCameraState(binding.mapView.getMapboxMap().cameraState)
        _binding = null
    }

    fun showFleetPopup(assetId: String) {
        // Close any previous popup window before showing the one for the selected asset.
        assetPopup?.dismiss()
        // No popup is shown without an anchor, but the popup request below is still sent.
        mapHelper?.anchorView?.let { anchor ->
            viewModel.fuelFilter.value = true
            val assetPopupView = LayoutInflater.from(context).inflate(R.layout.map_asset_popup, null)
            // Focusable and sized to the anchor; showAsDropDown with a negative y offset of the
            // anchor height places it over the anchor rather than below it.
            val w = PopupWindow(assetPopupView, anchor.width, anchor.height, true)
            DataBindingUtil.bind<MapAssetPopupBinding>(assetPopupView)?.apply {
                controller = this@OverviewFragment
                this.title = assetId
                loading = false
                errorState = this@OverviewFragment.viewModel.isLoading
                assetFlow = this@OverviewFragment.viewModel.asset(assetId)
                viewModel = this@OverviewFragment.viewModel.timeRange
                lifecycleOwner = viewLifecycleOwner
            }
            // The fuel filter is true only while a popup is open; every dismiss path resets it
            // here.
            w.setOnDismissListener { viewModel.fuelFilter.value = false }
            assetPopupView.setOnClickListener { w.dismiss() }
            w.showAsDropDown(anchor, 0, -anchor.height)
            assetPopup = w
        }
        viewModel.assetPopupRequest(assetId)
    }

    fun updateCameraMatchState() {
        val camera = savedCamera
        if (camera != null) {
            // mapLoading is true when the current camera matches savedCamera.
            viewModel.mapLoading.value = binding.mapView.getMapboxMap().cameraState.matches(camera)
        }
    }

    override fun onResume() {
        super.onResume()
        mapHelper?.resume(context as dagger.hilt.android.internal.managers.i_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, reloadRequired: Boolean) {
        super.onViewCreated(view, savedInstanceState, reloadRequired)

        // Opening the drawer or any drawer event closes an open asset popup.
        binding.drawerLayout.addDrawerListener { assetPopup?.dismiss() }

        // Static data is refetched only when the base class reports a reload is needed.
        if (reloadRequired) {
            viewModel.getStatic(false)
        }

        // Badge in the yellow highlight colour, offset by 12 on both axes
        val icon = BadgeIcon.create(view.context)
        icon.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_300))
        icon.setHorizontalOffset(com.bumptech.glide.e_2.f0(12))
        icon.setVerticalOffset(com.bumptech.glide.e_2.f0(12))
        clusterIcon = icon

        binding.composeOverlay.run {
            // Compositions are disposed with the view tree so they do not outlive the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OverviewOverlay(this@OverviewFragment)
            }
        }
        binding.composeTop.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlertBanner(viewModel)
            }
        }
    }

    override fun onAssetClick(asset: MapAsset) {
        deepLinker.run {
            onNavigate(linkToAsset(asset.id), LinkSource.OVERVIEW)
        }
    }
}
