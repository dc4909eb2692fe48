package com.jaldevik.jcblivelink

import android.view.View
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.cache.RefreshInterval
import app.fleet.model.FleetFilterDepotOption
import app.injection.AppComponent
import app.io.ModuleProviders
import app.jobs.AssetViewStates
import app.jobs.maintenanceReportJob
import app.overview.AssetMapController
import app.overview.AssetMapLayerIcons
import app.overview.OverviewPinHandler
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import java.net.URL
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fleet and one-asset jobs one level down from their screens (MainActivity does not start under Robolectric
 * yet): each screen's view model built as the app's graph builds it (SwitchingProvider), from the graph's
 * repositories, signed in through the sign-in stand-in, against the API replacement seeded from stubs/seed.json.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class FleetJobsTest {
    private val app = RuntimeEnvironment.getApplication() as HiltApp
    private val graph = app.f() as AppComponent
    private val assets = graph.bookingRepositoryProvider.get()
    private val dispatcher = ModuleProviders.provideDispatcher(graph.dispatcherModule)
    private val seeded = setOf("asset-1", "asset-2", "asset-3")

    @Before
    fun signedInAndSynced() = runBlocking<Unit> {
        AppTestSupport.startApi()
        graph.authManagerProvider.get().run { initialize(); verifyCredentials(app) }
        graph.accountRepositoryProvider.get().fetchCurrentUser()
        val due = RefreshInterval(1, ChronoUnit.DAYS)
        assets.refreshAllMetadata(due)
        assets.refreshLocations(due)
        assets.refreshAlerts(due)
    }

    @After fun stop() = AppTestSupport.stopApi()

    private fun fleetList() = FleetAssetListViewModel(
        assets, graph.fleetGroupRepositoryProvider.get(), graph.fleetRepositoryProvider.get(),
        graph.assetFilterRepositoryProvider.get(), ModuleProviders.provideClock(graph.systemModule), dispatcher
    )

    private fun listed(viewModel: FleetAssetListViewModel): List<Asset> {
        val state = (viewModel.internalAssetStream as StateFlow<*>).value as? AssetViewStates.Assets
        return (state?.assets as List<*>?).orEmpty().map { (it as AssetWithProductGroup).asset }
    }

    @Test
    fun fleetListShowsTheSeededAssets() {
        val viewModel = fleetList()
        AppTestSupport.await { listed(viewModel).map { it.id }.toSet() == seeded }
    }

    @Test
    fun depotFilterNarrowsTheList() {
        val filter = FleetFilterState(depotFilter = FleetFilterDepotOption("depot-south", "South Yard"))
        val viewModel = FleetFilteredAssetListViewModel(
            assets, graph.fleetGroupRepositoryProvider.get(), graph.fleetRepositoryProvider.get(),
            graph.assetFilterRepositoryProvider.get(), SavedStateHandle(mapOf("filterState" to filter)), dispatcher
        )
        AppTestSupport.await { viewModel.assetPager.items.value == listOf("asset-3") }
    }

    @Test
    fun emptySearchShowsTheHintUntilAnAssetMatches() {
        val viewModel = AssetSearchViewModel(
            dispatcher, SavedStateHandle(), graph.assetSearchRepositoryProvider.get(), assets,
            graph.contractRepositoryProvider.get()
        )
        // The search screen's bindings subscribe to these flows.
        listOf(viewModel.caseCountedAssets, viewModel.assetSummaries).forEach { it.launchIn(GlobalScope) }
        AppTestSupport.await { viewModel.caseCountedAssets.value == View.VISIBLE && viewModel.assetSummaries.value == View.GONE }
        (viewModel.searchText as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = "Loadall"
        AppTestSupport.await { viewModel.caseCountedAssets.value == View.GONE && viewModel.assetSummaries.value == View.VISIBLE }
        assertEquals(1, (viewModel.searchResults.value as List<*>).size)
    }

    @Test
    fun fleetMapHasOneMarkerPerLocatedAsset() {
        val viewModel = fleetList()
        AppTestSupport.await { listed(viewModel).size == seeded.size }
        val icons = AssetMapLayerIcons(R.drawable.map_asset, R.drawable.map_cluster_tiny, R.drawable.map_cluster_small,
            R.drawable.map_cluster_medium, R.drawable.map_cluster_large)
        val layer = AssetMapController(app, icons, icons, OverviewPinHandler(0, OverviewFragment()))
        val map = MapView(app)
        layer.onMapReady(map, map.getMapboxMap())
        map.getMapboxMap().loadStyleUri("mapbox://styles/test") { layer.onStyleLoaded(it) }
        layer.assets = listed(viewModel).let { it + it.first().copy(id = "asset-unlocated", location = null) }
        layer.refreshAssetSource()
        AppTestSupport.await {
            val source = map.getMapboxMap().getStyle()?.getStyleSource("SOURCE_ID") as GeoJsonSource?
            source?.features.orEmpty().map { it.getStringProperty("asset_id") }.toSet() == seeded
        }
    }

    @Test
    fun acknowledgedAlertLeavesTheCurrentAlerts() {
        val viewModel = FleetAssetAlertViewModel(
            assets, graph.accountRepositoryProvider.get(), SavedStateHandle(mapOf("assetId" to "asset-1")), dispatcher,
            graph.applicationScopeProvider.get()
        )
        viewModel.uiState.launchIn(GlobalScope)
        val current = { viewModel.uiState.value.alerts.map { (it as AlertEntity).resourceId } }
        viewModel.refresh() // the screen's pull to refresh: the asset's alerts from the API
        AppTestSupport.await { "alert-1" in current() }
        viewModel.acknowledgeAlert("alert-1")
        AppTestSupport.await { current().isNotEmpty() && "alert-1" !in current() }
    }

    @Test
    fun historyReportRequestReachesTheApi() {
        val viewModel = MaintenanceHistoryViewModel(graph.maintenanceRepositoryProvider.get(), graph.accountRepositoryProvider.get(), dispatcher)
        viewModel.init("asset-1")
        val reports = {
            val call = URL("http://localhost:8089/jobs/downloads?asset-id=asset-1").openConnection()
            call.setRequestProperty("Authorization", "Bearer test-token")
            call.getInputStream().bufferedReader().readText().split("\"generated\"").size
        }
        val before = reports()
        runBlocking { maintenanceReportJob(viewModel, MaintenanceReportType.PDF) }
        assertEquals(before + 1, reports())
        assertEquals(true, (viewModel.refreshingFlow as StateFlow<*>).value)
    }
}
