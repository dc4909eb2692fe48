/*
 * Posts the history pager's paging data to libraryHistory whenever the paging, filter or refresh
 * flow emits. Filter and refresh values only trigger a repost.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class MaintenanceHistoryCollector(private val viewModel: MaintenanceHistoryViewModel) {
    suspend operator fun invoke() {
        val pager = viewModel.historyPager
        // combine waits for a first value from all three flows, so nothing is posted before then.
        combine(
            pager.pagingFlow.map { pagingData -> pagingData },
            pager.filterFlow,
            pager.refreshFlow
        ) { pagingData, _, _ -> pagingData }
            .collect { pagingData -> viewModel.libraryHistory.postValue(pagingData) }
    }
}
