/*
 * Pages geofence search results for one fleet id, passing the page number and Paging's load size
 * to the repository.
 */
package app.geofence2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem
import app.repository.GeofenceRepository

class GeofencePagingSource(
    private val geofenceRepo: GeofenceRepository,
    private val fleetId: String
) : PagingSource<Int, GeofenceSearchItem>() {

    override fun getRefreshKey(
        state: PagingState<Int, GeofenceSearchItem>
    ) = 0


    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, GeofenceSearchItem> {
        val page = params.key ?: 0
        // A null response becomes a load error. Otherwise the keys come from the returned offsets,
        // with no previous key on page 0.
        return when (val response = geofenceRepo.fetchGeofenceSearch(page, params.loadSize, fleetId)) {
            null -> LoadResult.Error(Exception("Could not load geofences"))
            else -> LoadResult.Page(
                data = response.geofences,
                prevKey = if (page == 0) null else response.previousOffset,
                nextKey = response.nextOffset
            )
        }
    }
}
