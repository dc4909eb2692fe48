package app.fleet.ui

import app.uistate.ReportsUiState
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import paging.AssetPager

/**
 * Hands the reports screen's list to its adapter, with a loading row at the end while the pager
 * has a further page.
 */
class MaintenanceReportsCollector(
    private val fragment: MaintenanceReportsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel() as MaintenanceReportsViewModel
        val pager = viewModel.reportsPager as AssetPager<*>
        // combine waits until both flows have emitted once, then emits again whenever either one
        // changes.
        combine(viewModel.reportsFlow, pager.hasNext) { state, hasNext -> Pair(state as ReportsUiState, hasNext) }
            .collect { (state, hasNext) ->
                val reports = state.reports as? List<MaintenanceReport> ?: emptyList()
                // An empty list gets no loading row even when the pager has more pages. A null
                // adapter drops the update.
                fragment.adapter?.submitReports(reports, hasNext && reports.isNotEmpty())
            }
    }
}
