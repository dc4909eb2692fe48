/*
 * Runs one repository job per test against a local server and a fresh database, covering success
 * and the error or empty branches. These include telemetry answered with 404 versus a stopped
 * server, alerts of a switched-off group, an asset's site, unread counts, document order,
 * maintenance pages, operator checks and a week of operating hours. Every test calls start first,
 * which builds the server, client, database and user repository that the helpers and stop use.
 * stop cancels the scope, closes and deletes the database and stops the server after every test.
 * One test starts from an edited copy of the seed instead of the file itself.
 */
package api

import app.repository.AssetRepository
import app.repository.AssetMeasurementFetcher
import app.repository.AssetRepository2
import app.repository.MaintenanceRepositoryImpl
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import com.jaldevik.jcblivelink.data.models.AssetDocument
import com.jaldevik.jcblivelink.data.models.MaintenanceJob
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.Measurement
import measurement.MeasurementType
import repository.OperatorChecksRepository
import app.repository.NotificationRepository
import app.repository.SiteRepository
import app.repository.UserRepositoryImpl
import com.google.gson.JsonParser
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.data.entities.AssetMetadata
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.DatabaseFactory
import stubs.api.ApiServer

/** The repositories' jobs, with their rules and error branches, through the app's web client against the API replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own scope, which stop
     * cancels.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var server: ApiServer
    private lateinit var api: ApiCallWrapper
    private lateinit var db: AppDatabase
    private lateinit var users: UserRepositoryImpl

    /**
     * The seed defaults to the shared file; a test can pass an edited copy instead.
     */
    private fun start(seed: Path = Paths.get("stubs/seed.json")) {
        server = ApiServer.start(0, seed)
        api = testClient(server, "test-token")
        db = DatabaseFactory.create(context)
        users = UserRepositoryImpl(api, db.getCurrentUserDao(), db.getPermissionDao(), TestAuth("test-token"), scope)
    }

    /**
     * Builds a new repository on each call, sharing the client, database and scope. It uses
     * FleetSyncTest's refresh stamps and what3words source, so every refresh is due and no lookup
     * leaves the test.
     */
    private fun assets() = AssetRepository(
        api, db.getAssetDao(), db.getAlertDao(), users, FleetSyncTest.NoWords, FleetSyncTest.NeverRefreshed(),
        db.getMajorComponentDao(), db.getOrderPartDao(), server.baseUrl(), scope, Clock.systemUTC()
    )

    /**
     * Runs after every test; if a test never called start, these lateinit fields are unset and
     * this throws.
     */
    @After
    fun stop() {
        scope.cancel()
        db.close()
        context.deleteDatabase(DatabaseFactory.NAME)
        server.stop()
    }

    @Test
    fun assetWithoutTelemetryGetsAnEmptyRecordWhileOtherFailuresReport() = runBlocking {
        start()
        val repo = assets()
        // asset-2 has telemetry in the seed, so its hours are stored.
        assertNull(repo.refreshAssetTelemetry("asset-2"))
        assertNotNull(db.getAssetDao().getAssetById("asset-2")!!.hours)
        // The API answers 404 for an asset that has sent no telemetry yet: an empty record, no error.
        assertNull(repo.refreshAssetTelemetry("asset-3"))
        assertNull(db.getAssetDao().getAssetById("asset-3")!!.hours)

        // With the server stopped, the failure comes back as the telemetry error string id rather
        // than being thrown.
        server.stop()
        assertEquals(R.string.error_fetching_asset_telemetry, repo.refreshAssetTelemetry("asset-2"))
    }

    @Test
    fun alertsOfAGroupTheOrganisationHasSwitchedOffAreNotStored() = runBlocking {
        // Copies the seed, switches the organisation's equipment-health-alerts toggle off, and
        // starts the server from a temp file that is deleted on exit.
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("user").getAsJsonObject("organisation").getAsJsonObject("feature_toggles")
            .addProperty("equipment-health-alerts", false)
        start(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.toPath())
        // Before the refresh, the user with its toggles is fetched and asset-1 gets a metadata
        // row, so the refresh has both a user and an asset row for its counts.
        users.fetchCurrentUser()
        db.getAssetDao().replaceMetadata(listOf(AssetMetadata(id = "asset-1")))

        assertNull(assets().refreshAssetAlerts("asset-1"))

        val stored = db.getAssetDao().observeAssetWithAlerts("asset-1").first() as AssetWithAlerts
        // asset-1 has three seeded alerts, and alert-1 is the health alert. With health alerts off
        // only alert-2 and alert-3 are kept, which gives a health count of 0 and a total of 2.
        assertEquals(listOf("alert-2", "alert-3"), stored.alerts.map { it.resourceId }.sorted())
        assertEquals(0, db.getAssetDao().getAssetById("asset-1")!!.healthAlertCount)
        assertEquals(2, db.getAssetDao().getAssetById("asset-1")!!.totalAlertCount)
    }

    @Test
    fun siteOfAnAssetIsStoredAndAnUnknownAssetReportsTheError() = runBlocking {
        start()
        // A metadata row for asset-3 gives the fetched site an asset to attach to.
        db.getAssetDao().replaceMetadata(listOf(AssetMetadata(id = "asset-3")))
        val sites = SiteRepository(db.getSiteDao(), db, api, FleetSyncTest.NeverRefreshed(), Clock.systemUTC())

        assertNull(sites.refreshSite("asset-3"))
        assertEquals("Hillcrest Road Works", db.getAssetDao().getAssetRecordById("asset-3")!!.site?.name)
        // An asset the server doesn't know yields the sites error string id.
        assertEquals(R.string.error_refreshing_sites, sites.refreshSite("no-such-asset"))
    }

    @Test
    fun readStatusChangesMoveTheUnreadCount() = runBlocking(Dispatchers.IO) {
        start()
        users.fetchCurrentUser()
        // A stopped scope keeps the repository's own count refresh (on each user emission) out of the way.
        val notifications = NotificationRepository(api, db.getNotificationCountDao(), db.getCurrentUserDao(), users, CoroutineScope(Job().apply { cancel() }))
        var reloads = 0
        notifications.addListener { reloads++ }
        suspend fun unread(): Int? {
            notifications.refreshUnreadCount()
            // single() requires exactly one count row after each refresh.
            return db.getNotificationCountDao().getAllNotificationCount().first().single().notificationCount
        }

        // The seed starts with one unread notification. Marking notif-2 unread makes two and calls
        // the listener once, and markAllRead answers true and brings the count to 0.
        assertEquals(1, unread())
        notifications.setReadStatus("notif-2", false)
        assertEquals(2, unread())
        assertEquals(1, reloads)
        assertTrue(notifications.markAllRead())
        assertEquals(0, unread())
    }

    @Test
    fun documentsListUploadedThenGeneratedThenExternal() = runBlocking {
        start()
        val documents = AssetRepository2(api, server.baseUrl()).getAllDocuments("asset-1")
        // Uploaded first, then the generated certificate, the external link last.
        assertEquals(3, documents.size)
        assertTrue(documents.first() is AssetDocument.Uploaded && documents.last() is AssetDocument.External)
        // An uploaded document's link is the base URL plus assets/{asset}/documents/{document}.
        assertEquals(server.baseUrl() + "assets/asset-1/documents/doc-1", (documents[0] as AssetDocument.Uploaded).downloadUrl)
    }

    @Test
    fun maintenanceScheduleHistoryDetailsAndReports() = runBlocking {
        start()
        val maintenance = MaintenanceRepositoryImpl(api, server.baseUrl())
        assertEquals(ScheduleContextStatus.DUE, maintenance.getScheduleContext("asset-1")!!.status)
        assertEquals(listOf("job-1"), maintenance.getJobsPage("asset-1", 10)!!.items.map { (it as MaintenanceJob).jobId })
        assertEquals("All fluids changed", maintenance.getJobDetails("job-1")!!.comments)
        assertEquals(listOf("report-1"), maintenance.getReportsPage("asset-1", 10)!!.items.map { (it as MaintenanceReport).jobDownloadId })
        assertEquals("asset-1", maintenance.getReportDetails("report-1")!!.assetId)
        // An unknown job gives null, not an exception.
        assertNull(maintenance.getJobDetails("no-such-job"))
    }

    @Test
    fun operatorCheckWithItsItems() = runBlocking {
        start()
        val checks = OperatorChecksRepository(api)
        assertEquals(OperatorCheckStatus.FAIL, checks.getLatestCheck("asset-1")!!.status)
        val details = checks.getCheck("asset-1", "check-1")!!
        assertEquals("Tracks", details.checkItems.first().title)
        // As with jobs, an unknown check id gives null.
        assertNull(checks.getCheck("asset-1", "no-such-check"))
    }

    @Test
    fun operatingHoursOfTheLastWeekOrNoneYet() = runBlocking {
        start()
        val got = mutableListOf<Measurement?>()
        // got is read by call order, so this relies on fetch invoking its callback before it
        // returns; asset-1 gets 61.5 hours and asset-2 gets none.
        AssetMeasurementFetcher(assets(), "asset-1", MeasurementType.DEFAULT).fetch { got.add(it) }
        AssetMeasurementFetcher(assets(), "asset-2", MeasurementType.DEFAULT).fetch { got.add(it) }
        assertEquals(61.5, got[0]!!.value, 0.0)
        assertNull(got[1])
    }
}
