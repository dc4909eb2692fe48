/*
 * Runs the asset repository's five refresh jobs against a local server started from the seed, on a
 * fresh database, and checks what they stored. The checks cover every seeded asset, a battery
 * reading, the overdue count, the current user, and alert counts falling to zero once the server
 * stops listing an asset. NeverRefreshed and NoWords serve as the refresh history and the
 * what3words source, so every job runs and no lookup leaves the test. The test creates its own
 * server, scope and database and releases them at the end in a fixed order.
 */
package api

import app.cache.RefreshInterval
import app.data.source.RefreshHistoryRepository
import app.data.source.What3WordsRepository
import app.repository.AssetRepository
import app.repository.UserRepositoryImpl
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import java.nio.file.Paths
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.DatabaseFactory
import stubs.api.ApiServer

/** The fleet sync stores what the API replacement answers in the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FleetSyncTest {

    /** Refresh stamps that make every refresh due. */
    class NeverRefreshed : RefreshHistoryRepository {
        override suspend fun lastAssetAlertsRefresh(): Instant = Instant.EPOCH
        override suspend fun lastAssetLocationsRefresh(): Instant = Instant.EPOCH
        override suspend fun lastAssetMetadataRefresh(): Instant = Instant.EPOCH
        override suspend fun lastAssetTelemetryRefresh(): Instant = Instant.EPOCH
        override suspend fun lastFuelTypesRefresh(): Instant = Instant.EPOCH
        override suspend fun lastOemRefresh(): Instant = Instant.EPOCH
        override suspend fun lastProductGroupsRefresh(): Instant = Instant.EPOCH
        /**
         * Updates are dropped, so the stamps stay at the epoch and a second refresh in the same
         * test, like the later refreshAlerts, is still due.
         */
        override suspend fun updateAlertsRefresh(time: Instant) {}
        override suspend fun updateLocationsRefresh(time: Instant) {}
        override suspend fun updateMetadataRefresh(time: Instant) {}
        override suspend fun updateTelemetryRefresh(time: Instant) {}
        override suspend fun updateMaintenanceStatusRefresh(time: Instant) {}
        override suspend fun setLastFuelTypesRefresh(time: Instant) {}
        override suspend fun setLastOemRefresh(time: Instant) {}
        override suspend fun setLastProductGroupsRefresh(time: Instant) {}
    }

    object NoWords : What3WordsRepository {
        override suspend fun convert(latitude: Double, longitude: Double): String? = null
    }

    @Test
    fun fleetSyncStoresSeededAssets() = runBlocking {
        val server = ApiServer.start(0, Paths.get("stubs/seed.json"))
        val api = testClient(server, "test-token")
        val context = RuntimeEnvironment.getApplication()
        val db: AppDatabase = DatabaseFactory.create(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The user repository shares the client, database and scope with the asset repository; the
        // current-user check near the end reads through it.
        val users = UserRepositoryImpl(api, db.getCurrentUserDao(), db.getPermissionDao(), TestAuth("test-token"), scope)
        val repo = AssetRepository(
            api, db.getAssetDao(), db.getAlertDao(), users, NoWords, NeverRefreshed(),
            db.getMajorComponentDao(), db.getOrderPartDao(), server.baseUrl(), scope, Clock.systemUTC()
        )
        val due = RefreshInterval(1, ChronoUnit.DAYS)

        // Each job returns null on success, so a non-null value here is the job's error.
        assertNull(repo.refreshAllMetadata(due))
        assertNull(repo.refreshLocations(due))
        assertNull(repo.refreshAlerts(due))
        assertNull(repo.refreshAllTelemetry(due))
        assertNull(repo.refreshMaintenanceStatus(due))

        for (id in listOf("asset-1", "asset-2", "asset-3")) {
            assertNotNull("asset $id stored", db.getAssetDao().getAssetById(id))
        }
        // These values come from the seed: 24.6 for asset-1's battery, one overdue asset, and
        // user-1 as the current user.
        assertEquals(24.6, db.getAssetDao().getAssetById("asset-1")!!.batteryPotential?.value)
        assertEquals(1, db.getAssetDao().observeByMaintenanceStatus(AssetMaintenanceStatus.OVERDUE).first())
        assertEquals("user-1", (users.queryCurrentUser() as com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions?)?.currentUser?.identity)
        // The alerts answer leaves out an asset with no alerts left: the next refresh sets its stored counts back to 0.
        assertEquals(3, db.getAssetDao().getAssetById("asset-1")!!.totalAlertCount)
        // server.data hands back the list the server answers from, so removing asset-1 changes the
        // next alerts response.
        server.data("assets").removeAll { it.asJsonObject["id"].asString == "asset-1" }
        assertNull(repo.refreshAlerts(due))
        assertEquals(0, db.getAssetDao().getAssetById("asset-1")!!.totalAlertCount)
        assertEquals(0, db.getAssetDao().getAssetById("asset-1")!!.safetyAlertCount)
        // The scope is cancelled before the database closes, so no background work writes to a
        // closed database; deleting the file leaves nothing for the next test.
        scope.cancel()
        db.close()
        context.deleteDatabase(DatabaseFactory.NAME)
        server.stop()
    }
}
