/*
 * Loads pages of geofence events and fills in each event's asset name and product group before
 * returning them. An asset found locally supplies both directly. Otherwise asset metadata and a
 * product group lookup are fetched, cached by asset id for this load only, and the event is
 * flagged as missing from the org. Page keys come from the offsets the repository returns.
 */
package app.geofence2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.models.GeofenceEvent
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import kotlinx.coroutines.flow.first
import app.repository.AssetRepository
import app.repository.GeofenceRepository
import app.repository.ProductGroupRepository

class GeofenceEventPagingSource(
    private val geofenceRepo: GeofenceRepository,
    private val assetRepo: AssetRepository,
    private val productGroupRepo: ProductGroupRepository,
    private val searchKey: String,
    private val eventType: GeofenceEventType?,
    private val fromTimestamp: String,
    private val toTimestamp: String
) : PagingSource<Int, GeofenceEvent>() {

    override fun getRefreshKey(state: PagingState<Int, GeofenceEvent>) = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GeofenceEvent> {
        val page = params.key ?: 0
        val pageSize = params.loadSize

        // A null result from the repository ends the load with an error before any event is filled
        // in.
        val result = geofenceRepo.fetchGeofenceEvent(
            searchKey,
            page,
            pageSize,
            eventType,
            fromTimestamp,
            toTimestamp
        )
            ?: return LoadResult.Error(Exception("Could not load geofence events"))

        // These maps hold results only from the metadata path, so a hit also sets
        // assetMissingFromOrg. containsKey is used so that a cached null fleet id still counts as
        // a hit. With ids A, A and A not local, the metadata is fetched once.
        val cache = mutableMapOf<String, String?>()
        val productGroupCache = mutableMapOf<String, ProductGroup?>()

        result.events.forEach { item ->
            if (cache.containsKey(item.assetId)) {
                item.assetName = cache[item.assetId] ?: ""
                item.productGroup = productGroupCache[item.assetId]
                item.assetMissingFromOrg = true
                return@forEach
            }

            // first() suspends until the observed asset emits, then takes that single value.
            val asset = assetRepo.observeAsset(item.assetId).first() as AssetWithProductGroup?
            if (asset != null) {
                item.assetName = asset.asset.fleetId ?: ""
                item.productGroup = asset.productGroup
            } else {
                val assetMetadata = assetRepo.fetchAssetMetadata(item.assetId)
                val productGroup = assetMetadata?.productGroupId?.let { pgId ->
                    productGroupRepo.getProductGroupById(pgId)
                }
                cache[item.assetId] = assetMetadata?.fleetId
                productGroupCache[item.assetId] = productGroup
                item.assetName = assetMetadata?.fleetId ?: ""
                item.assetMissingFromOrg = true
                item.productGroup = productGroup
            }
        }

        // On page 0 prevKey is null, so Paging stops loading backward.
        return LoadResult.Page(
            data = result.events,
            prevKey = if (page == 0) null else result.previousOffset,
            nextKey = result.nextOffset
        )
    }
}
