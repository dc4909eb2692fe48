package app.jobs

import android.view.View
import androidx.room.CoroutinesRoom
import app.assets.AssetDao
import app.assets.AssetListLoader
import app.cases.form.CaseListQueryFilter
import app.cases.form.CaseListQueryModel
import app.data.source.LoadResult
import app.data.source.LoadState
import app.model.AssetCardUiModel
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import s4.p0_2

internal fun AssetSearchViewModel.combineAssets(
    items: List<AssetWithProductGroup>,
    result: LoadResult<*>
): List<Any?> {
    // Anything other than a ready result with data yields an empty list, so items are never shown
    // without case counts.
    if (result.state != LoadState.READY) return emptyList()
    val counts = (result.data ?: return emptyList()) as List<*>
    return items.map { AssetSearchViewModel.`access$withCaseCount`(this, it, counts) }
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
    return items?.map { AssetSearchViewModel.`access$withCaseCount`(this, it, counts) } ?: emptyList()
}

internal suspend fun AssetSearchViewModel.collectSearch(
    collector: FlowCollector<Any?>,
    query: String?
) {
    // Without a query the filter stays empty, so counts are requested with no search filter.
    val filter = CaseListQueryModel().apply {
        query?.let {
            @Suppress("UNCHECKED_CAST")
            (filters as MutableList<Any?>).add(
                CaseListQueryFilter(
                    CaseListSearchFilterField.SEARCH_QUERY,
                    it,
                    CaseListSearchFilterMatch.CONTAINS
                )
            )
        }
    }
    collector.emitAll(app.repository.AssetCaseCountsFlow(caseRepository, filter))
}

internal suspend fun AssetSearchViewModel.searchAssets(
    collector: FlowCollector<Any?>,
    query: String?,
) {
    // Queries shorter than three characters emit null instead of searching
    val pagedFlow = if (query == null || query.length < 3) {
        flowOf(null)
    } else {
        searchFlow(assetRepository.assetDao, query)
    }
    collector.emitAll(pagedFlow)
}

/** The stored assets whose fleet id, serial, PIN or model contains [query], with their relations. */
private fun searchFlow(dao: AssetDao, query: String): Flow<Any?> {
    val statement = p0_2.b(4, "SELECT * FROM asset WHERE fleetId LIKE ? OR serial LIKE ? OR pin LIKE ? OR model LIKE ?")
    for (index in 1..4) statement.k(index, "%$query%")
    return CoroutinesRoom.createFlow(
        dao.database, false, arrayOf("productGroup", "fuelType", "site", "majorComponent", "orderPart", "asset"),
        AssetListLoader(dao, statement, 20)
    )
}

/** The search screen's card for an asset with [caseCount] open cases. */
fun createCard(item: AssetWithProductGroup, caseCount: Int): AssetCardUiModel = item.asset.run {
    AssetCardUiModel(
        id, fleetId, serial, oem, model, null, hours, organisationName, null, w3w,
        item.productGroup?.imageUrlPng, caseCount > 0, caseCount
    )
}

/** Whether the case counts are loading. */
fun isLoading(counts: Flow<LoadResult<*>>): Flow<Boolean> = counts.map { it.state == LoadState.LOADING }

/** VISIBLE while [items] holds something, else GONE. */
fun visibleWhenNotEmpty(items: Flow<List<*>>): Flow<Int> = items.map { if (it.isEmpty()) View.GONE else View.VISIBLE }

/**
 * The asset search's steps, by [mode]: 0 the recent assets with their case counts, 1 the found
 * assets with their case counts, 2 the case counts for the search text, 3 the assets found for it.
 */
class AssetSearchContinuation(
    private val viewModel: AssetSearchViewModel,
    private val mode: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> viewModel.combineAssets(first as List<AssetWithProductGroup>, second as LoadResult<*>)
        1 -> viewModel.combineAssetsIfItems(first as List<AssetWithProductGroup>?, second as LoadResult<*>)
        2 -> viewModel.collectSearch(first as FlowCollector<Any?>, second as String?)
        else -> viewModel.searchAssets(first as FlowCollector<Any?>, second as String?)
    }
}

/**
 * Visibility (VISIBLE or GONE) of the search screen's parts, by [mode]: 0 the suggestions (search
 * text, found assets, loading), 1 the found assets (found assets, search text, recent assets).
 */
class AssetSearchVisibility(private val mode: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (mode) {
        // Suggestions show while the text is too short to search and nothing is loading.
        0 -> if (((first as String?)?.length ?: 0) < 3 && second is List<*> && second.isEmpty() && third != true) View.VISIBLE else View.GONE
        // Found assets show once the text is long enough to search.
        else -> if (((second as String?)?.length ?: 0) >= 3 && (first as List<*>).isNotEmpty()) View.VISIBLE else View.GONE
    }
}
