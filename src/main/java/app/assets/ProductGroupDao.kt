/*
 * Mirrors the whole productGroup table against an incoming list. filterProductGroups reads every
 * stored id, inserts unknown groups, updates known ones and removes ids the list no longer
 * contains, all in one transaction. Deletes are split into batches of 900 ids to stay under
 * SQLite's bound-parameter limit.
 */
package app.assets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jaldevik.jcblivelink.data.api.dto.ProductGroupDto
import com.jaldevik.jcblivelink.data.entities.ProductGroup

@Dao
abstract class ProductGroupDao {
    @Query("SELECT id FROM productGroup")
    abstract suspend fun getIds(): List<String>

    @Query("DELETE FROM productGroup WHERE id IN (:ids)")
    abstract suspend fun deleteByIds(ids: List<String>)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM productGroup WHERE id = :id")
    abstract suspend fun getProductGroupById(id: String): ProductGroup?

    @Insert
    abstract suspend fun insert(items: List<ProductGroup>)

    @Update
    abstract suspend fun update(items: List<ProductGroup>)

    @Transaction
    open suspend fun processInBatches(items: List<String>) {
        val chunks = items.chunked(900)
        chunks.forEach { deleteByIds(it) }
    }

    @Transaction
    open suspend fun filterProductGroups(productGroups: List<ProductGroup>) {
        // The id query has no WHERE clause, so an empty input list deletes every stored group.
        val dbIds = getIds()
        val dbIdsIntersect = productGroups.filter { dbIds.contains(it.id) }
        val newItems = productGroups.minus(dbIdsIntersect)
        val deleteItems = dbIds.minus(dbIdsIntersect.map { it.id })
        insert(newItems)
        update(dbIdsIntersect)
        processInBatches(deleteItems)
    }

    // Makes the productGroup table mirror the groups from the API, in one transaction.
    @Suppress("UNCHECKED_CAST")
    open suspend fun sync(productGroups: List<ProductGroupDto>) {
        (ProductGroupSyncLambda(this as ProductGroupDao_Impl, productGroups, 0) as suspend () -> Any?)()
    }
}
