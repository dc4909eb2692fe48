/*
 * Keeps the asset list view model's internal state in step with three of its streams: the assets,
 * the search text and the refresh state. The casts require each stream to be a StateFlow and the
 * internal one to be a MutableStateFlow. A different type throws ClassCastException when the
 * collector is invoked.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/** The asset list screen's states. */
sealed interface AssetViewStates {
    data class Assets(val assets: Any?, val searchText: Any?, val refreshState: Any?) : AssetViewStates
}

class FleetAssetListCollector(
    private val viewModel: FleetAssetListViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The combined StateFlows never complete, so this only returns when its coroutine is
     * cancelled.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Every stream is combined as it emits, so the state always holds the latest of each.
        combine(
            viewModel.assetStream as StateFlow<Any?>,
            viewModel.searchText as StateFlow<Any?>,
            viewModel.refreshState as StateFlow<Any?>
        ) { stream, search, refresh ->
            Triple(stream, search, refresh)
        }.collectLatest { (stream, search, refresh) ->
            (viewModel.internalAssetStream as MutableStateFlow<Any?>).update {
                // Each emission replaces the whole state; update ignores the previous value.
                AssetViewStates.Assets(stream, search, refresh)
            }
        }
    }
}
