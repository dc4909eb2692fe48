/*
 * Brings one asset's majorComponent rows in line with an incoming list inside Room transactions:
 * stored ids are read, new items inserted, stored ones updated and ids absent from the input
 * deleted in bounded batches. deleteAll empties the table through the generated DAO's prepared
 * clear statement.
 */
package app.assets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.CoroutinesRoom
import com.jaldevik.jcblivelink.data.api.dto.MajorComponentDto
import com.jaldevik.jcblivelink.data.entities.MajorComponent
import java.util.concurrent.Callable

@Dao
abstract class MajorComponentWriter {
    @Query("SELECT id FROM majorComponent WHERE assetId=:assetId")
    abstract suspend fun getIds(assetId: String?): List<Int>

    @Transaction
    open suspend fun processInBatches(items: List<Int>) {
        // Chunks of 900 keep each IN list under SQLite's traditional limit of 999 bound
        // parameters, so 2000 ids become three DELETEs of 900, 900 and 200.
        val chunks = items.chunked(900)
        chunks.forEach { deleteByIds(it) }
    }

    @Query("DELETE FROM majorComponent WHERE id in (:ids)")
    abstract suspend fun deleteByIds(ids: List<Int>)

    @Insert
    abstract suspend fun insert(items: List<MajorComponent>)

    @Update
    abstract suspend fun update(items: List<MajorComponent>)

    @Transaction
    open suspend fun filterByAssetId(assetId: String?, majorComponents: List<MajorComponent>) {
        // Example: stored 1, 2, 3 and incoming 2, 3, 4 give updates for 2 and 3, an insert for 4
        // and a delete of 1. A null assetId matches no rows, so every item is then inserted.
        val dbIds = getIds(assetId)
        val dbIdsIntersect = majorComponents.filter { dbIds.contains(it.id) }
        val newItems = majorComponents.minus(dbIdsIntersect)
        val deleteItems = dbIds.minus(dbIdsIntersect.map { it.id })
        insert(newItems)
        update(dbIdsIntersect)
        processInBatches(deleteItems)
    }

    // Stores the major components of one asset from the API, in one transaction.
    @Suppress("UNCHECKED_CAST")
    open suspend fun majorComponentsFor(assetId: String?, majorComponents: List<MajorComponentDto>) {
        (MajorComponentSyncLambda(this, assetId, majorComponents, 0) as suspend () -> Any?)()
    }

    open suspend fun deleteAll() {
        val dao = this as MajorComponentDao_Impl
        CoroutinesRoom.execute(dao.__db, true, Callable {
            val statement = dao.__MajorComponentClearStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.__MajorComponentClearStatement.release(statement)
            }
        })
    }
}
