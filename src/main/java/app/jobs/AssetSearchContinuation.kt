package app.jobs

import app.cases.form.CaseListSearchFilterModel
import app.cases.form.SearchFilter
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal fun AssetSearchViewModel.combineAssets(
    items: List<AssetWithProductGroup>,
    result: LoadResult<*>
): List<Any?> {
    // Anything other than a ready result with data yields an empty list, so items are never shown
    // without case counts.
    if (result.state != LoadState.READY) return emptyList()
    val counts = (result.data ?: return emptyList()) as List<*>
    return items.map { withCaseCount(it, counts) }
}

/**
 * Same as combineAssets, but also accepts a missing item list.
 */
internal fun AssetSearchViewModel.combineAssetsIfItems(
    items: List<AssetWithProductGroup>?,
    result: LoadResult<*>
): List<Any?> {
    if (result.state != LoadState.READY) return emptyList()
    val counts = (result.data ?: return emptyList()) as List<*>
    // A null item list gives an empty result rather than failing.
    return items?.map { withCaseCount(it, counts) } ?: emptyList()
}

internal suspend fun AssetSearchViewModel.collectSearch(
    collector: FlowCollector<Any?>,
    query: String?
) {
    // Without a query the filter stays empty, so counts are requested with no search filter.
    val filter = CaseListSearchFilterModel().apply {
        query?.let {
            filters.add(
                SearchFilter(
                    CaseListSearchFilterField.SEARCH_QUERY,
                    it,
                    CaseListSearchFilterMatch.CONTAINS
                )
            )
        }
    }
    collector.emitAll(app.repository.AssetCaseCountsFlow(filter))
}

internal suspend fun AssetSearchViewModel.searchAssets(
    collector: FlowCollector<Any?>,
    query: String?,
) {
    // Queries shorter than three characters emit null instead of searching
    val pagedFlow = if (query == null || query.length < 3) {
        flowOf(null)
    } else {
        assetRepository.searchAssets(query)
    }
    collector.emitAll(pagedFlow)
}
