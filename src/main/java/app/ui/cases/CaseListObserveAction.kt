/*
 * Streams the list view model's paged state into the adapter; collectLatest cancels an unfinished
 * submit when newer data arrives.
 */
package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun CaseListFragment.observeCaseListAction() {
    (viewModel as CaseListViewModel).uiState.collectLatest {
        collectCaseListAction(it)
    }
}
