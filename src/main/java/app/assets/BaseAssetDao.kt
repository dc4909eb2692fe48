package app.assets

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount
import com.jaldevik.jcblivelink.data.entities.AssetDetails
import com.jaldevik.jcblivelink.data.entities.AssetIdWithMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetLocation
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetMetadata
import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation
import com.jaldevik.jcblivelink.data.entities.AssetTelemetry
import com.jaldevik.jcblivelink.data.entities.AssetWhat3Words
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import kotlinx.coroutines.flow.Flow
import s4.p0_2
import java.util.concurrent.Callable

/**
 * Room DAO of the asset table. The partial entities (alert counts, locations, metadata, telemetry,
 * details, rental information, maintenance status, what3words) are written with insert-or-ignore
 * followed by an update, so a row is created once and updated afterwards; AssetDao holds the
 * adapters and statements.
 */
abstract class BaseAssetDao {
    abstract fun observeByMaintenanceStatus(status: AssetMaintenanceStatus?): Flow<Any?>

    abstract fun observeMappableAssetsAboveStatus(status: AssetMaintenanceStatus?): Flow<Any?>

    abstract suspend fun getAssetById(id: String?): Asset?

    abstract suspend fun getAssetRecordById(id: String?): AssetWithProductGroup?

    private val dao: AssetDao get() = this as AssetDao

    /**
     * Flows built on these tables run their query again whenever any of them changes. A screen
     * that also shows alerts must add the "alert" table, as observeAssetWithAlerts does.
     */
    private val relationTables = arrayOf("productGroup", "fuelType", "site", "majorComponent", "orderPart", "asset")

    private fun byId(sql: String, id: String?): p0_2 {
        val statement = p0_2.b(1, sql)
        if (id == null) statement.X(1) else statement.k(1, id)
        return statement
    }

    fun observeAssets(): Flow<Any?> =
        CoroutinesRoom.createFlow(dao.database, true, relationTables, AssetListLoader(dao, p0_2.b(0, "SELECT * FROM asset"), 3))

    fun observeAssetById(id: String?): Flow<Any?> =
        CoroutinesRoom.createFlow(dao.database, true, relationTables, AssetListLoader(dao, byId("SELECT * FROM asset WHERE id=?", id), 2))

    fun observeAssetWithAlerts(id: String?): Flow<Any?> =
        CoroutinesRoom.createFlow(dao.database, true, relationTables + "alert", AssetListLoader(dao, byId("SELECT * FROM asset WHERE id=?", id), 6))

    /**
     * The single placeholder is compared with both columns, so one value finds a row by its id or
     * by its fleet id. A NULL value matches no row, since NULL IN (...) is never true.
     */
    open suspend fun getAssetWithProductGroup(fleetId: String?): AssetWithProductGroup? =
        // Callers pass an asset's id (the asset refresh of the case form) or its fleet id (the case list's product group image).
        CoroutinesRoom.execute(dao.database, true, AssetListLoader(dao, byId("SELECT * FROM asset WHERE ? IN (id, fleetId)", fleetId), 5)) as AssetWithProductGroup?

    open suspend fun deleteAll() {
        // The statement goes back to Room in finally, so it is returned even when the update
        // throws.
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.clearSitesStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.clearSitesStatement.release(statement)
            }
        })
    }

    /** Moves the asset to the site (UPDATE asset SET siteId = ? WHERE id = ?). */
    open suspend fun clearAssets(siteId: String?, assetId: String?) {
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.clearAssetsStatement.acquire()
            // Binding order follows the placeholders: siteId is 1 and assetId is 2. With a null
            // assetId, "id = NULL" matches nothing and no row changes.
            if (siteId == null) statement.bindNull(1) else statement.bindString(1, siteId)
            if (assetId == null) statement.bindNull(2) else statement.bindString(2, assetId)
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.clearAssetsStatement.release(statement)
            }
        })
    }

    // Insert-or-ignore (task ids 0 to 4) followed by the update of the same rows (task ids 5 to 9).
    private suspend fun upsert(items: List<Any?>, insertTask: Int) {
        // Both passes share one transaction, so the rows are either inserted and updated together
        // or not changed at all.
        dao.database.withTransaction {
            CoroutinesRoom.execute(dao.database, true, AssetTask(dao, items, insertTask))
            // The update task id is the insert task id plus 5. For example, locations use 1 for
            // the insert and 6 for the update. The update runs second, so rows that already
            // existed also get the new values.
            CoroutinesRoom.execute(dao.database, true, AssetTask(dao, items, insertTask + 5))
        }
    }

    /**
     * Every stored asset's alert counts are set to 0 before the new counts are written, so an asset
     * the answer no longer lists (all its alerts cleared) shows none.
     */
    open suspend fun replaceAlertCounts(counts: List<AssetAlertCount>) {
        dao.database.withTransaction {
            CoroutinesRoom.execute(dao.database, true, Callable {
                // Every stored id is read here. When the table is empty the list is empty and
                // nothing is reset.
                val ids = dao.database.query("SELECT id FROM asset", null).use { cursor ->
                    List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }
                }
                // The reset and the upsert at the next step share the outer transaction. If
                // writing the new counts fails, the reset is rolled back too.
                AssetAlertResetFunction(dao, ids, -1).invoke(null)
            })
            upsert(counts, 0)
        }
    }

    open suspend fun replaceLocations(locations: List<AssetLocation>) = upsert(locations, 1)

    open suspend fun replaceMetadata(metadata: List<AssetMetadata>) = upsert(metadata, 2)

    open suspend fun replaceTelemetry(telemetry: List<AssetTelemetry>) = upsert(telemetry, 3)

    open suspend fun replaceMaintenanceStatus(statuses: List<AssetIdWithMaintenanceStatus>) = upsert(statuses, 4)

    open suspend fun upsertAssetMetadata(metadata: AssetMetadata) = upsert(listOf(metadata), 2)

    open suspend fun upsertAssetTelemetry(telemetry: AssetTelemetry) = upsert(listOf(telemetry), 3)

    open suspend fun updateAssetAlertCount(count: AssetAlertCount) {
        CoroutinesRoom.execute(dao.database, true, AssetAlertCountTask(dao, count, 1))
    }

    open suspend fun upsertWhat3Words(what3Words: AssetWhat3Words) {
        CoroutinesRoom.execute(dao.database, true, Callable { dao.__updateAdapterOfAssetWhat3Words.f(listOf(what3Words)) })
    }

    open suspend fun replaceAssetDetails(details: AssetDetails) {
        dao.database.withTransaction {
            // Both tasks share one transaction, so they commit or fail together.
            CoroutinesRoom.execute(dao.database, true, AssetDetailsTask(dao, details, 0))
            CoroutinesRoom.execute(dao.database, true, AssetDetailsTask(dao, details, 1))
        }
    }

    open suspend fun replaceRentalInformation(rental: AssetRentalInformation) {
        dao.database.withTransaction {
            // Both tasks share one transaction, so they commit or fail together.
            CoroutinesRoom.execute(dao.database, true, AssetRentalTask(dao, rental, 0))
            CoroutinesRoom.execute(dao.database, true, AssetRentalTask(dao, rental, 1))
        }
    }
}
