/*
 * Keeps the locally stored product groups in step with the server and reads them back. execute
 * runs a sync lambda over the current ids inside one Room transaction. refreshIfExpired fetches
 * groups from the API only when the refresh filter says a refresh is due, then syncs them into the
 * DAO and records the refresh time. Reads go straight to the DAO.
 */
package app.repository

import android.os.CancellationSignal
import api.ApiCallWrapper
import api.ApiClient
import androidx.room.withTransaction
import app.assets.ProductGroupDao
import app.assets.ProductGroupDao_Impl as ProductGroupDao2
import app.assets.ProductGroupSyncLambda
import app.data.source.FlowStepX
import app.data.source.RefreshHistoryRepository
import app.di.base.Logger2
import app.injection.ErrorLogger
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import java.time.Clock
import java.time.Instant
import paging.AssetListFilter

class ProductGroupRepository(
    private val dao: ProductGroupDao,
    private val api: ApiClient,
    private val refreshHistoryRepo: RefreshHistoryRepository,
    private val clock: Clock
): FlowStepX {

    override suspend fun execute() {
        try {
            (dao as ProductGroupDao2)
            // The sync lambda is cast to a plain suspend function so withTransaction can run it;
            // any exception is caught below and logged, so execute does not throw to its caller.
            @Suppress("UNCHECKED_CAST")
            dao.db.withTransaction(ProductGroupSyncLambda(dao, (dao as ProductGroupDao).getIds(), 2) as suspend () -> Unit)
        } catch (e: Exception) {
            Logger2.logException("ProductGroupRepository", e)
        }
    }

    /**
     * Returns null both when no refresh is due and when the refresh succeeds; only a failed call
     * or a missing body returns a value, the string resource id of the error message.
     */
    suspend fun refreshIfExpired(lastProdGroupsRefreshFilter: AssetListFilter): Int? {
        val lastRefresh = refreshHistoryRepo.lastProductGroupsRefresh()
        val now = clock.instant()
        // When the filter reports no refresh due for this last refresh time and the clock's
        // current instant, the method returns null without any network call.
        if (!lastProdGroupsRefreshFilter.isDue(lastRefresh, now)) return null

        val result = (api as ApiCallWrapper).let { it.fetchResult(it.service.getProductGroups()) }
        val groups = result.body

        return if (result.success && groups != null) {
            (dao as ProductGroupDao2)
            dao.sync(groups)
            // The stored time comes from Instant.now(), not from the injected clock used for the
            // due check above.
            refreshHistoryRepo.setLastProductGroupsRefresh(Instant.now())
            null
        } else {
            // Only logged when error logging is switched on
            val logSettings = com.bumptech.glide.d_2.f
            if (logSettings != null && logSettings.enabled) {
                ErrorLogger.logError(
                    logSettings.tag,
                    "ProductGroupRepository",
                    "Error fetching product groups"
                )
            }
            R.string.error_refreshing_product_groups
        }
    }


    suspend fun getProductGroupById(productGroupId: String): ProductGroup? {
        return dao.getProductGroupById(productGroupId)
    }

    /** The stored product groups. */
    suspend fun getAllProductGroups(): List<ProductGroup> =
        dao.getIds().mapNotNull { dao.getProductGroupById(it) }
}
