package app.jobs

import app.device.BindingUtils
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import kotlinx.coroutines.CoroutineScope

internal class FleetFilteredAssetCollector(
    private val scope: CoroutineScope,
    private val viewModel: FleetFilteredAssetListViewModel,
) {
    suspend fun collect() {
        val fuelTypeFlow = viewModel.fuelTypeFlow
        val refreshState = viewModel.refreshState
        val pager = viewModel.assetPager
        // Any change to fuel type, refresh state, filters, sort order or search query produces a
        // new combined value.
        val combined = BindingUtils.combine(fuelTypeFlow, refreshState, pager.filters, pager.sortOrder, pager.searchQuery, FleetListCombiner(null))
        // collectLatest cancels the running state update when a newer combined value arrives, so
        // only the latest inputs reach the list.
        BindingUtils.collectLatest(combined, FleetAssetListStateCoroutine(viewModel, scope, null))
    }
}
