package com.jaldevik.jcblivelink.ui.overview

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.k_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.content.FleetLinks
import app.databinding.AssetPopupBinding
import app.databinding.OverviewFragmentBinding
import app.event.Event
import app.overview.HiltOverviewFragment
import app.overview.DismissPopupClickListener
import app.overview.FilterActionHandler
import app.repository.AlertTotal
import com.jaldevik.jcblivelink.data.enums.AssetFilterType
import app.overview.MapEventObserver
import app.overview.ObserveStateFlowB
import app.overview.ObserveStateFlowC
import app.overview.ObserveStateFlowD
import app.overview.ObserveStateFlowW
import app.overview.OverviewCallback
import app.overview.OverviewPinHandler
import app.repository.UserRepositoryImpl
import com.google.android.material.badge.BadgeDrawable
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.observable.subscribeMapIdle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import mapui.showLocationButton
import theme.AppTheme
import app.overview.AssetMapController
import app.overview.AssetMapLayerIcons
import app.fleet.ui.DrawerStateListener
import pe.MapDefaults
import pe.MapHandler

/**
 * The map of the fleet: asset pins and clusters, the asset popup, the filter drawer and the map
 * style. Its Hilt base injects analytics, permissionsManager, flowStep and deepLinker.
 */
class OverviewFragment: HiltOverviewFragment() {
    val viewModel: OverviewViewModel by viewModels()
    @JvmField
    var binding: OverviewFragmentBinding? = null
    @JvmField
    var alertBadge: BadgeDrawable? = null

    lateinit var deepLinker: FleetLinks
    lateinit var flowStep: UserRepositoryImpl

    @JvmField
    var mapHelper: MapHandler? = null
    @JvmField
    var assetClusterManager: AssetMapController? = null

    // Popup of the currently selected asset, and the camera the map eases back to
    @JvmField
    var assetPopup: PopupWindow? = null
    @JvmField
    var savedCamera: CameraOptions? = null

    override fun getScreenName() = "Overview"
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Needs the binding, so call it only while the view exists. Assets without a location are
     * skipped; a missing latitude or longitude becomes 0.0.
     */
    fun buildCameraForAssets(list: List<*>?): CameraOptions {
        val assets = list.orEmpty().filterIsInstance<Asset>()
        val coordinates = assets
            .mapNotNull { it.location }
            .map {
                Point.fromLngLat(
                    it.longitude?.toDouble() ?: 0.0,
                    it.latitude?.toDouble() ?: 0.0
                )
            }
        // No located assets: a wide view of the default centre at zoom 1.5.
        return if (coordinates.isEmpty()) {
            CameraOptions.Builder()
                .center(MapDefaults.defaultCenter)
                .bearing(0.0)
                .zoom(1.5)
                .build()
        }
        else if (coordinates.size > 1) {
            // Fits all points inside the map, padded by a quarter of its size on each side. For two
            // assets a few metres apart the fitted zoom can exceed 13 and is clamped back to 13.
            val mapView = binding!!.mapView
            var camera = mapView.getMapboxMap().cameraForCoordinates(coordinates, EdgeInsets(mapView.height / 4.0, mapView.width / 4.0, mapView.height / 4.0, mapView.width / 4.0), 0.0)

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
        val binding: OverviewFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setFragment(this)

        // Initialize the main map
        mapHelper = MapHandler(requireContext(), binding.mapView)
        binding.mapView.scalebar.enabled = false
        // On each idle the camera is compared with savedCamera to refresh the recentre state.
        binding.mapView.getMapboxMap().subscribeMapIdle(MapEventObserver(0, this))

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
        mapHelper?.whenStyleLoaded { updateCameraMatchState() }
        assetClusterManager = AssetMapController(
            requireContext(),
            AssetMapLayerIcons(R.drawable.map_asset, R.drawable.map_cluster_tiny, R.drawable.map_cluster_small, R.drawable.map_cluster_medium, R.drawable.map_cluster_large),
            AssetMapLayerIcons(R.drawable.map_asset_action, R.drawable.map_cluster_action_tiny, R.drawable.map_cluster_action_small, R.drawable.map_cluster_action_medium, R.drawable.map_cluster_action_large),
            OverviewPinHandler(0, this)
        )
        // Both were assigned just above, so the non-null assertions hold here.
        mapHelper!!.addListener(assetClusterManager!!)

        viewModel.publishedAlertCount.observe(viewLifecycleOwner) { count ->
            (count as Event<*>).getContentIfNotHandled()?.let { alertBadge?.number = it as Int }
        }
        // Each error is a string resource shown once as a toast.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            (error as Event<*>?)?.getContentIfNotHandled()?.let { OverviewCallback(0, this).invoke(it) }
        }

        // Opening the filter drawer marks the overview as refreshing, closing it clears that.
        binding.drawerLayout.addDrawerListener(DrawerStateListener(this, 3))

        // Badge in the yellow highlight colour, offset by 12 on both axes
        val icon = BadgeDrawable.create(requireContext())
        icon.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_300))
        icon.setHorizontalOffset(com.bumptech.glide.e_2.f0(12))
        icon.setVerticalOffset(com.bumptech.glide.e_2.f0(12))
        alertBadge = icon

        // The location button: shows the follow mode and, once location is allowed, moves the
        // camera on to the next mode.
        binding.composeTop.setContent {
            AppTheme {
                showLocationButton(
                    viewModel.followMode.collectAsState().value as MapboxLocationState,
                    {
                        checkPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            R.string.permission_dialog_location_permission_message,
                            R.string.permission_dialog_go_to_settings_message,
                        ) == true
                    },
                    { viewLifecycleOwner.lifecycleScope.launch { viewModel.locationTracker.handleModeTap(binding.mapView) } },
                )
            }
        }

        // The filter drawer's content.
        binding.composeOverlay.setContent {
            AppTheme { FilterDrawer() }
        }

        // While resumed: the drawer follows refreshing, the map follows the product groups, the
        // badge follows the fuel types and the map style follows mapState.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { ObserveStateFlowB(this@OverviewFragment)() }
                launch { ObserveStateFlowD(this@OverviewFragment)() }
                launch { ObserveStateFlowC(this@OverviewFragment)() }
                launch { ObserveStateFlowW(this@OverviewFragment)() }
            }
        }
        // Once a view: asks for the notification permission (Android 13+) while a user is signed in.
        viewLifecycleOwner.lifecycleScope.launch { app.overview.NotificationPermissionRequest(this@OverviewFragment) }
        return binding.root
    }

    override fun onDestroyView() {
        assetPopup?.dismiss()
        super.onDestroyView()
        // Keep the camera state so the map can return to it when the view is recreated
        viewModel.mapRepo.cameraState = binding!!.mapView.getMapboxMap().cameraState
        binding = null
    }

    fun showFleetPopup(assetId: String) {
        // Close any previous popup window before showing the one for the selected asset.
        assetPopup?.dismiss()
        // The popup covers the map view it is anchored to.
        binding?.mapView?.let { anchor ->
            viewModel.fuelFilter.value = true
            val assetPopupView = LayoutInflater.from(context).inflate(R.layout.map_asset_popup, null)
            // Focusable and sized to the anchor; showAsDropDown with a negative y offset of the
            // anchor height places it over the anchor rather than below it.
            val w = PopupWindow(assetPopupView, anchor.width, anchor.height, true)
            // The popup's binding (names as it has them): the asset item is the k_2 given to setLifecycleOwner, the maintenance card state setAssetFlow.
            DataBindingUtil.bind<AssetPopupBinding>(assetPopupView)?.apply {
                viewModel = this@OverviewFragment
                this.title = assetId
                setIsLoading(false)
                setErrorState(this@OverviewFragment.viewModel.isLoading)
                setAssetFlow(this@OverviewFragment.viewModel.timeRange)
                setLifecycleOwner(k_2(this@OverviewFragment.viewModel.assetRepo.observeAsset(assetId), EmptyCoroutineContext))
                lifecycleOwner = viewLifecycleOwner
            }
            // The fuel filter is true only while a popup is open; every dismiss path resets it
            // here.
            w.setOnDismissListener {
                assetPopup = null
                viewModel.fuelFilter.value = false
            }
            assetPopupView.setOnClickListener(DismissPopupClickListener(w, 0))
            w.showAsDropDown(anchor, 0, -anchor.height)
            assetPopup = w
        }
    }

    fun updateCameraMatchState() {
        val camera = savedCamera
        val binding = binding
        if (camera != null && binding != null) {
            // mapFilter holds whether the camera is on savedCamera; the recentre button (bound to
            // its negation, alertCounts) shows while the camera is away from it.
            viewModel.mapFilter.value = binding.mapView.getMapboxMap().cameraState.matches(camera)
        }
    }

    /**
     * The filter drawer: while the map loads a spinner; with no totals the empty state; otherwise
     * one row per filter type with its count, a tap picks it (assetFilter) and Apply applies it
     * (FilterActionHandler: productFilter, drawer closed).
     */
    @Composable
    private fun FilterDrawer() {
        val totals = (viewModel.uiState.collectAsState().value as List<*>?).orEmpty().filterIsInstance<AlertTotal>()
        val picked = viewModel.assetFilter.collectAsState().value
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
            Text(stringResource(R.string.overview_filter_title), style = MaterialTheme.typography.titleLarge)
            when {
                viewModel.mapLoading.collectAsState().value == true -> CircularProgressIndicator()
                totals.isEmpty() -> {
                    Text(stringResource(R.string.overview_filter_empty_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.overview_filter_empty_content))
                }
                else -> {
                    LazyColumn(Modifier.weight(1f)) {
                        items(listOf(AlertTotal(AssetFilterType.ALL, null)) + totals) { total ->
                            Row(
                                Modifier.fillMaxWidth().clickable { viewModel.assetFilter.value = total.type }.padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(selected = total.type == picked, onClick = null)
                                Text(stringResource(filterLabel(total.type)), Modifier.weight(1f).padding(start = 8.dp))
                                total.total?.let { Text(it.toString()) }
                            }
                        }
                    }
                    Button(onClick = FilterActionHandler(this@OverviewFragment), modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.overview_filter_apply))
                    }
                }
            }
        }
    }

    private fun filterLabel(type: AssetFilterType): Int = when (type) {
        AssetFilterType.ALL -> R.string.action_type_all
        AssetFilterType.ANY -> R.string.overview_filter_any
        AssetFilterType.HEALTH_ALERT -> R.string.action_type_health_alerts
        AssetFilterType.SAFETY_ALERT -> R.string.action_type_safety_alerts
        AssetFilterType.SERVICE -> R.string.action_type_services
        AssetFilterType.FAILED_CHECK -> R.string.action_type_failed_checks
        AssetFilterType.OPERATOR_ALERT -> R.string.action_type_operator_alerts
        AssetFilterType.OPERATIONAL_ALERT -> R.string.action_type_operational_alerts
        AssetFilterType.UTILISATION_ALERT -> R.string.action_type_utilisation_alerts
        AssetFilterType.SECURITY_ALERT -> R.string.action_type_security_alerts
        AssetFilterType.MAINTENANCE_DUE -> R.string.overview_asset_maintenance_label_due
        AssetFilterType.MAINTENANCE_OVERDUE -> R.string.overview_asset_maintenance_label_overdue
    }

    private fun CameraState.matches(camera: CameraOptions): Boolean =
        center == camera.center && zoom == camera.zoom && bearing == (camera.bearing ?: bearing)

    /** The base's permission check (rationale and settings messages), under the name the notification request calls. */
    suspend fun requestPermission(permission: String, rationale: Int?, settings: Int?) = checkPermission(permission, rationale, settings)

    override fun onResume() {
        super.onResume()
        mapHelper?.updateLocale(context)
    }

    override fun onViewCreatedExtra(view: View, savedInstanceState: Bundle?, reloadRequired: Boolean) {
        super.onViewCreatedExtra(view, savedInstanceState, reloadRequired)
        // Static data is refetched only when the base class reports a reload is needed.
        if (reloadRequired) viewModel.setTimeRange(false)
    }

}
