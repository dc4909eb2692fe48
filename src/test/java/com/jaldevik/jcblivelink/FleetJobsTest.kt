package com.jaldevik.jcblivelink

import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.cache.RefreshInterval
import app.injection.AppComponent
import app.io.ModuleProviders
import app.jobs.maintenanceReportJob
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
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
 * One-asset jobs one level down from their screens (the fleet jobs run through the screens: FleetScreensTest):
 * each screen's view model built as the app's graph builds it (SwitchingProvider), from the graph's
 * repositories, signed in through the sign-in stand-in, against the API replacement seeded from stubs/seed.json.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class FleetJobsTest {
    private val app = RuntimeEnvironment.getApplication() as HiltApp
    private val graph = app.f() as AppComponent
    private val assets = graph.bookingRepositoryProvider.get()
    private val dispatcher = ModuleProviders.provideDispatcher(graph.dispatcherModule)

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
