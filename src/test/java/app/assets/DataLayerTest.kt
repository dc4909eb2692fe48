/*
 * Writes rows through the app's DAOs and reads them back as merged assets, joined records, flows
 * and raw queries. The database is created with each test instance and deleted after each test, so
 * every test starts empty. The tests cover an asset built from separately replaced metadata,
 * telemetry, location, counts, alerts and product group, and an asset's site, components, parts
 * and fuel type. They also cover the current user with permissions, OEM sync, recent searches kept
 * once per asset and then cleared, and the stored notification count.
 */
package app.assets

import org.robolectric.RuntimeEnvironment
import com.jaldevik.jcblivelink.data.api.dto.CurrentUserDto
import com.jaldevik.jcblivelink.data.api.dto.FuelTypeDto
import com.jaldevik.jcblivelink.data.api.dto.MajorComponentDto
import com.jaldevik.jcblivelink.data.api.dto.OrderPartDto
import com.jaldevik.jcblivelink.data.api.dto.PermissionDto
import com.jaldevik.jcblivelink.data.api.dto.ProductGroupDto
import com.jaldevik.jcblivelink.data.api.dto.SiteDto
import com.jaldevik.jcblivelink.data.api.dto.TranslatableValueDto
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount
import com.jaldevik.jcblivelink.data.entities.AssetIdWithMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetLocation
import com.jaldevik.jcblivelink.data.entities.AssetMetadata
import com.jaldevik.jcblivelink.data.entities.AssetTelemetry
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.entities.Location
import com.jaldevik.jcblivelink.data.entities.Oem
import com.jaldevik.jcblivelink.data.entities.TelemetryDouble
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.repository.RecentSearchSyncer
import app.repository.SaveRecentSearchAction
import storage.DatabaseFactory
import java.time.Instant

// The app's DAOs on its Room database, opened as the injection graph opens it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Opened for each test instance; close shuts it and deletes the file, so no rows carry over to
     * the next test.
     */
    private val db: AppDatabase = DatabaseFactory.create(context)

    @After
    fun close() {
        db.close()
        context.deleteDatabase(DatabaseFactory.NAME)
    }

    @Test
    fun assetWithTelemetryLocationAlertsMaintenanceAndProductGroup() = runBlocking {
        val assets = db.getAssetDao()
        // productGroupId pg1 links this row to the group synced below, which getAssetRecordById
        // resolves.
        assets.replaceMetadata(listOf(AssetMetadata(id = "a1", fleetId = "F-1", model = "3CX", productGroupId = "pg1")))
        assets.replaceTelemetry(listOf(AssetTelemetry(id = "a1", hours = 120, batteryPotential = TelemetryDouble(null, 12.5, TrafficLightStatus.GREEN))))
        assets.replaceLocations(listOf(AssetLocation("a1", Location(null, -1.9, 52.4, null))))
        assets.replaceAlertCounts(listOf(AssetAlertCount(id = "a1", healthAlertCount = 1, totalAlertCount = 1)))
        db.getAlertDao().replaceAlerts("a1", listOf(AlertEntity("r1", "a1", "Low oil", Instant.ofEpochMilli(1000), AlertType.HEALTH_ALERT)))
        // Names and both stamps are null; the id alone is enough for the join.
        db.getProductGroupDao().sync(listOf(ProductGroupDto(id = "pg1", names = null, modified = null, created = null)))

        // getAssetById combines the separately replaced metadata, telemetry, location and counts
        // into one view of a1.
        val asset = assets.getAssetById("a1")!!
        assertEquals("F-1", asset.fleetId)
        assertEquals(120, asset.hours)
        assertEquals(TrafficLightStatus.GREEN, asset.batteryPotential?.status)
        assertEquals(52.4, asset.location?.latitude)
        assertEquals(1, asset.totalAlertCount)
        assertEquals("pg1", assets.getAssetRecordById("a1")?.productGroup?.id)
        assertEquals("pg1", db.getProductGroupDao().getProductGroupById("pg1")?.id)
        assertEquals(1, (assets.observeAssets().first() as List<*>).size)
        // Once marked OVERDUE, a1, which has a location, is counted as overdue and listed among
        // the mappable assets above DUE.
        assets.replaceMaintenanceStatus(listOf(AssetIdWithMaintenanceStatus("a1", AssetMaintenanceStatus.OVERDUE)))
        assertEquals(1, assets.observeByMaintenanceStatus(AssetMaintenanceStatus.OVERDUE).first())
        assertEquals(1, (assets.observeMappableAssetsAboveStatus(AssetMaintenanceStatus.DUE).first() as List<*>).size)
        val withAlerts = assets.observeAssetWithAlerts("a1").first() as AssetWithAlerts
        assertEquals(listOf("r1"), withAlerts.alerts.map { it.resourceId })
    }

    @Test
    fun siteMajorComponentsOrderPartsAndFuelTypes() = runBlocking {
        val assets = db.getAssetDao()
        // fuelTypeId diesel matches the fuel type inserted below, which the record lists by its
        // "en" value.
        assets.replaceMetadata(listOf(AssetMetadata(id = "a1", fuelTypeId = "diesel")))
        db.getMajorComponentDao().majorComponentsFor("a1", listOf(MajorComponentDto("E1", "Engine", "S1")))
        db.getOrderPartDao().orderPartsFor("a1", listOf(OrderPartDto("P1", "Filter")))
        db.getFuelTypeDao().insertAll(listOf(FuelTypeDto("diesel", listOf(TranslatableValueDto("en", "Diesel")))))
        db.getSiteDao().insert(SiteDto("s1", "North yard", 4))
        // a1's metadata names no site, yet the record reads back site s1 once clearAssets("s1",
        // "a1") has run.
        assets.clearAssets("s1", "a1")

        val record = assets.getAssetRecordById("a1")!!
        assertEquals(listOf("Engine"), record.majorComponents.map { it.description })
        assertEquals(listOf("P1"), record.orderParts.map { it.code })
        assertEquals(listOf("Diesel"), record.fuelType.map { it.fuelType })
        assertEquals("North yard", record.site?.name)
    }

    @Test
    fun currentUserWithPermissions() = runBlocking {
        val users = db.getCurrentUserDao()
        // Permissions are written through the permission DAO passed in and come back joined to the
        // user.
        users.insertCurrentUser(CurrentUserDto(identity = "u1", email = "a@b.c", permissions = listOf(PermissionDto("jrn:asset", listOf("read")))), db.getPermissionDao())
        assertEquals("a@b.c", withContext(Dispatchers.IO) { users.getCurrentUser() }?.email)
        assertEquals(listOf("jrn:asset"), (users.observeCurrentUser().first() as CurrentUserWithPermissions).permissions.map { it.jrn })
    }

    @Test
    fun oemsSynced() = runBlocking {
        db.getOemDao().syncOems(listOf(Oem("o1", "Maker"), Oem("o2", "Other")))
        // The second sync lists only o1, so o2 is gone and o1 is renamed: one row, with
        // displayName Maker 2.
        db.getOemDao().syncOems(listOf(Oem("o1", "Maker 2")))
        // In this raw query, column 1 is displayName.
        db.query("SELECT id, displayName FROM oem", null).use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("Maker 2", c.getString(1))
        }
    }

    @Test
    fun recentSearchesSavedAndClearedOnSignOut() = runBlocking {
        val assets = db.getAssetDao()
        assets.replaceMetadata(listOf(AssetMetadata(id = "a1"), AssetMetadata(id = "a2")))
        // A bare client with no converters on a localhost base URL, needed only to build the
        // syncer.
        val unusedApi = api.ApiCallWrapper(retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build().create(api.LiveLinkApi::class.java))
        val recent = RecentSearchSyncer(kotlinx.coroutines.scheduling.e_2(), unusedApi, db.getRecentSearchDao() as AssetLinkDao_Impl, assets)
        // Returns the saved asset ids sorted, advancing the cursor once per row.
        fun saved() = db.query("SELECT assetId FROM recentSearch ORDER BY assetId", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

        // a1 is saved twice yet comes back once, so a repeat save adds no row.
        for (id in listOf("a1", "a2", "a1")) {
            val asset = assets.getAssetById(id)!!
            withContext(Dispatchers.IO) { SaveRecentSearchAction(recent, asset, null).invoke(null, null) }
        }
        assertEquals(listOf("a1", "a2"), saved())
        recent.refresh()
        assertEquals(emptyList<String>(), saved())
    }

    @Test
    fun notificationCount() = runBlocking {
        // A single row holding 3 comes back from the count flow.
        db.getNotificationCountDao().insertCount(3)
        assertEquals(listOf(3), db.getNotificationCountDao().getAllNotificationCount().first().map { it.notificationCount })
    }
}
