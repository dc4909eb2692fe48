@file:JvmName("GeofenceAssetPages")

package app.jobs

import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging.AssetPager

/** The pager of a geofence's asset ids: the first page from the geofence, each further page by its link. */
@Suppress("UNCHECKED_CAST")
fun assetPager(viewModel: GeofenceAssetListViewModel): AssetPager<String> =
    AssetPager(
        { GeofenceAssetRefresher(viewModel).refresh() as Page<String>? },
        { link -> geofenceAssetListJob(viewModel, link) },
        viewModel.viewModelScope,
    )

/** The ids loaded so far, as the list of pages the asset lookup reads. */
fun assetPages(pager: AssetPager<String>): Flow<List<Page<String>>> =
    pager.items.map { ids -> listOf(Page(ids.size, null, ids)) }
