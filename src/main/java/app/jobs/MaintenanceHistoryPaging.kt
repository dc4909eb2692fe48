package app.jobs

import androidx.lifecycle.viewModelScope
import app.uistate.EmptySortState
import app.uistate.ErrorSortState
import state.LoadedState
import app.uistate.LoadingSortState
import com.jaldevik.jcblivelink.data.models.MaintenanceJob
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import paging.AssetPager

/**
 * Builds the history pager of one asset (first page through [maintenanceEventsJob], further pages
 * by their link through [maintenanceDetailJob]) and keeps the view model's sort state in step with it.
 */
@Suppress("UNCHECKED_CAST")
fun startMaintenanceHistory(viewModel: MaintenanceHistoryViewModel, assetId: String) {
    val pager = AssetPager<MaintenanceJob>(
        { maintenanceEventsJob(viewModel, assetId) as Page<MaintenanceJob>? },
        { next -> maintenanceDetailJob(viewModel, next) as Page<MaintenanceJob>? },
        viewModel.viewModelScope,
    )
    // The pager is stored before collection starts, so paging calls on the view model reach this
    // pager.
    viewModel.pager = pager
    viewModel.loadJob?.c(null)
    // The job is kept so that the next call for another asset can reach it before replacing it.
    viewModel.loadJob = kotlinx.coroutines.z1_2(viewModel.viewModelScope.launch {
        combine(pager.items, pager.loading, pager.failed, pager.hasNext) { items, loading, failed, hasNext ->
            when {
                // Items come first: a next page that is loading or has failed keeps the loaded
                // list shown. An empty list shows loading, then error, and only then the empty
                // state.
                items.isNotEmpty() -> LoadedState(items, hasNext)
                loading -> LoadingSortState
                failed -> ErrorSortState
                else -> EmptySortState
            }
        }.collect { viewModel.sortState.value = it }
    })
}
