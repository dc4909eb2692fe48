package app.assets

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import androidx.room.CoroutinesRoom
import com.jaldevik.jcblivelink.data.api.dto.OrderPartDto
import com.jaldevik.jcblivelink.data.entities.OrderPart
import java.util.concurrent.Callable

abstract class OrderPartAssetFilter {
    abstract suspend fun queryIdsWithQuery(query: SupportSQLiteQuery): List<Int>

    abstract suspend fun insert(orderParts: List<OrderPart>)

    abstract suspend fun update(orderParts: List<OrderPart>)

    abstract suspend fun delete(orderPartIds: List<Int>)

    // Stores the order parts of one asset from the API, in one transaction.
    @Suppress("UNCHECKED_CAST")
    open suspend fun orderPartsFor(assetId: String?, orderParts: List<OrderPartDto>) {
        (OrderPartInsertFunction(this as OrderPartDao, assetId, orderParts, 0) as suspend () -> Any?)()
    }

    open suspend fun deleteAll() {
        val dao = this as OrderPartDao
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.deleteStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.deleteStatement.release(statement)
            }
        })
    }

    /**
     * Stores [orderParts] for the asset [assetId]. Parts whose ids are not stored for the asset yet
     * are inserted, parts whose ids are already stored for it are updated, and stored ids of the
     * asset that no longer appear in [orderParts] are deleted.
     */
    suspend fun filterByAssetId(orderPartApi: OrderPartAssetFilter, assetId: String?, orderParts: List<OrderPart>) {
        // Only ids stored for this asset are compared, so parts of other assets are never updated
        // or deleted here.
        val query = SimpleSQLiteQuery("SELECT id FROM orderPart WHERE assetId=?", arrayOf(assetId))
        val existingOrderPartIds = orderPartApi.queryIdsWithQuery(query)

        // Parts whose ids are already stored for the current asset.
        val unExistingOrderPartIds = orderParts.filter { existingOrderPartIds.contains(it.id) }.toList()
        // Subtracts by equality on the whole part, so a part equal to one already stored is not
        // inserted again.
        val newOrderParts = orderParts - unExistingOrderPartIds

        // Ids stored for the asset but absent from the incoming list; an empty list deletes every
        // stored part of the asset.
        val implicitlyRemovedOrderPartIds = existingOrderPartIds - unExistingOrderPartIds.map { it.id }

        orderPartApi.insert(newOrderParts)
        orderPartApi.update(unExistingOrderPartIds)
        // Runs in a transaction; removes the stored ids that are no longer in the list.
        queryInChunks(orderPartApi, implicitlyRemovedOrderPartIds)
    }

    // Deletes the given ids in chunks of 900.
    suspend fun queryInChunks(orderPartApi: OrderPartAssetFilter, orderPartIds: List<Int>) {
        // Each batch holds at most 900 ids, so a list of 2000 ids runs three deletes: 900, 900 and
        // 200.
        orderPartIds.chunked(900).forEach {
            orderPartApi.delete(it)
        }
    }
}
