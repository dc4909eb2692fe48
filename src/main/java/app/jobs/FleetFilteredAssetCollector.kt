package app.jobs

import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import paging.AssetPager

internal class FleetFilteredAssetCollector(
    private val viewModel: FleetFilteredAssetListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fuelTypeFlow = viewModel.fuelTypeFlow
        val refreshState = viewModel._refreshState
        @Suppress("UNCHECKED_CAST")
        val pager = viewModel.assetPager as AssetPager<Any?>
        // The pager's ids so far, as one page of its total; none while the first page loads.
        val pages = combine(pager.items, pager.total, pager.loading) { items, total, loading ->
            if (loading && items.isEmpty()) emptyList() else listOf(Page(total, null, items))
        }
        // Any change to the assets, refresh state, pages, next page or pager failure produces a
        // new combined value.
        @Suppress("UNCHECKED_CAST")
        val combined = combine(
            fuelTypeFlow as Flow<Any?>, refreshState as Flow<Any?>, pages, pager.hasNext, pager.failed
        ) { assets, refresh, loaded, hasNext, failed ->
            FleetListCombiner(null).invoke(assets, refresh, loaded, hasNext, failed, null) as InternalState
        }
        // collectLatest cancels the running state update when a newer combined value arrives, so
        // only the latest inputs reach the list.
        combined.collectLatest { state -> FleetAssetListStateCoroutine(viewModel, scope, null).invoke(state, null) }
    }
}
