/*
 * Loads geofences, geofence events and the asset IDs linked to a geofence from the API, and
 * exposes geofence search and event lists as paged flows whose paging sources are given this
 * repository. Events are enriched with asset names and product groups from local asset data,
 * falling back to metadata fetched per asset. The asset page fetches turn any exception into a
 * logged null, while the other fetches return null on an unsuccessful response or empty body.
 */
package app.repository

import api.ApiClient
import app.injection.ErrorLogger
import app.repository.AssetRepository
import app.repository.contract.GeofenceRepositoryContract
import app.repository.ProductGroupRepository
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import com.jaldevik.jcblivelink.data.models.GeofenceEventSearch
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import com.jaldevik.jcblivelink.data.models.GeofenceSearch
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.data.models.toAppModel
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.geofence2.GeofencePagingSource
import app.geofence2.GeofenceEventPagingSource
import com.jaldevik.jcblivelink.data.models.GeofenceEvent
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem

class GeofenceRepository(
    val api: ApiClient,
    private val assetRepository: AssetRepository,
    private val productGroupRepository: ProductGroupRepository,
    private val basePath: String?
) : GeofenceRepositoryContract {

    /**
     * Returns one page of a geofence's events, or null when the response fails or has no body; a
     * null type filter is sent as an empty string, and exceptions are not caught here.
     */
    suspend fun fetchGeofenceEvent(
        id: String,
        start: Int,
        limit: Int,
        geofenceEventTypeFilter: GeofenceEventType?,
        rangeStartDateFilter: String?,
        rangeEndDateFilter: String?
    ): GeofenceEventSearch? {
        val request = api.config.getGeofenceEvents(
            id,
            limit,
            start,
            geofenceEventTypeFilter?.systemValue ?: "",
            rangeStartDateFilter,
            rangeEndDateFilter
        )

        val response = api.fetchResult(request)

        if (!response.success) return null

        return response.body?.toAppModel()
    }

    /**
     * Returns a page of geofences matching name from offset, or null on failure or an empty body.
     */
    suspend fun fetchGeofenceSearch(offset: Int, limit: Int, name: String): GeofenceSearch? {
        val request = api.config.searchGeofences(
            limit,
            offset,
            name
        )

        val response = api.fetchResult(request)

        if (!response.success) return null

        return response.body?.toAppModel()
    }

    /**
     * Maps a page of geofence entries at url to their asset IDs only; any exception is logged and
     * becomes null.
     */
    suspend fun fetchEventsPage(url: String, offset: Int) : Page<String>?{
        return try {
            val request = api.config.getGeofenceAssets(
                url,
                offset
            )

            val response = api.fetchResult(request)

            response.body?.toAppModel {json ->
                json.assetId
            }
        } catch (e : Exception) {
            logError(e)
            null
        }
    }

    /**
     * Follows a next-page link and maps it to asset IDs the same way, with exceptions also
     * becoming a logged null.
     */
    suspend fun fetchAssetsPage(url: String) : Page<String>? {
        return try {
            // The next link (a path from the root) is joined to basePath, the full base URL, without
            // its trailing slash; a null basePath is interpolated as the text "null".
            val request = api.config.getGeofenceAssetsPage(
                "${basePath?.removeSuffix("/")}$url"
            )

            val response = api.fetchResult(request)

            response.body?.toAppModel {json ->
                json.assetId
            }
        } catch (e : Exception) {
            logError(e)
            null
        }
    }


    private fun logError(e: Exception) {
        val error = "Error getting geofence assets $e"
        val logSettings = com.bumptech.glide.d_2.f
        if (logSettings?.enabled == true) {
            ErrorLogger.log(logSettings?.tag, "GeofenceRepository", error)
        }
    }


    /**
     * Fills in asset name and product group of each event; assets that are not known
     * locally are looked up by their metadata and marked as missing from the organisation.
     */
    suspend fun enrichEvents(search: GeofenceEventSearch): GeofenceEventSearch {
        // Per-call caches for assets not found locally, keyed by asset ID, so each such asset's
        // metadata and product group are fetched once per search; a key may map to null when
        // nothing was found.
        val assetNames = mutableMapOf<String, String?>()
        val productGroups = mutableMapOf<String, ProductGroup?>()

        for (e in search.events) {
            // A cached ID always missed the local lookup, so the event is marked missing from the
            // organisation just like the first event with that asset.
            if (assetNames.containsKey(e.assetId)) {
                e.assetName = assetNames[e.assetId] ?: ""
                e.assetMissingFromOrg = true
                e.productGroup = productGroups[e.assetId]
                continue
            }

            // Only the first value of the local asset flow is read; null means the asset is not
            // stored locally. Its fleetId serves as the display name.
            val assetWithProductGroup = assetRepository.observeAsset(e.assetId).first() as AssetWithProductGroup?
            if (assetWithProductGroup != null) {
                e.assetName = assetWithProductGroup.asset.fleetId ?: ""
                e.productGroup = assetWithProductGroup.productGroup
                continue
            }

            // Null metadata or a null productGroupId leaves the name empty and the group null, yet
            // the nulls are still cached so the lookup is not repeated.
            val assetDetails = assetRepository.fetchAssetMetadata(e.assetId)
            val assetProductGroup = assetDetails?.productGroupId?.let {
                productGroupRepository.getProductGroupById(it)
            }

            assetNames[e.assetId] = assetDetails?.fleetId
            productGroups[e.assetId] = assetProductGroup

            e.assetName = assetDetails?.fleetId ?: ""
            e.assetMissingFromOrg = true
            e.productGroup = assetProductGroup
        }

        return search
    }

    // Nothing is cached by this repository.
    override suspend fun clearCache() {
    }

    /** Pages of the geofences whose name matches [name], as the list screen shows them. */
    fun searchGeofences(name: String): Flow<PagingData<GeofenceSearchItem>> =
        Pager(PagingConfig(pageSize = 20)) { GeofencePagingSource(this, name) }.flow

    /** Pages of one geofence's events of the given type (null: all) within the given dates. */
    fun geofenceEvents(id: String, type: GeofenceEventType?, from: String, to: String): Flow<PagingData<GeofenceEvent>> =
        Pager(PagingConfig(pageSize = 20)) {
            GeofenceEventPagingSource(this, assetRepository, productGroupRepository, id, type, from, to)
        }.flow
}
