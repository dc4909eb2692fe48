package app.jobs

import app.device.BindingUtils
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class FleetAssetListCollector(
    private val scope: CoroutineScope,
    private val viewModel: FleetAssetListViewModel
) {
    suspend operator fun invoke() {
        val clock = viewModel.clock
        // Every stream is tied to the same clock, so the emissions stay in step.
        combine(
            BindingUtils.withClock(viewModel.assetStream, clock),
            BindingUtils.withClock(viewModel.searchText, clock),
            BindingUtils.withClock(viewModel.refreshState, clock)
        ) { stream, search, refresh ->
            Triple(stream, search, refresh)
        }.collectLatest { (stream, search, refresh) ->
            viewModel.internalAssetStream.update {
                // Replaces the whole state with the latest triple instead of merging.
                AssetViewStates.Assets(stream, search, refresh)
            }
        }
    }
}
