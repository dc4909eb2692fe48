package app.jobs

import androidx.lifecycle.viewModelScope
import app.di.base.ViewModelSuspendLambda
import app.fleet.model.ScheduleContextListItem
import app.jcb.ui.LoadingState
import app.uistate.ErrorState
import app.uistate.UpcomingMaintenanceState
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.data.models.ScheduleContext
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.z1_2
import paging.AssetPager

/**
 * Builds the upcoming maintenance pager of one asset (schedule contexts, further pages by their
 * link) and keeps the view model's state in step with it and with the expanded schedules.
 */
@Suppress("UNCHECKED_CAST")
fun startMaintenanceUpcoming(viewModel: MaintenanceUpcomingViewModel, assetId: String) {
    val repo = viewModel.maintenanceRepo
    // The first page is requested as page 1. Later pages follow the link their predecessor
    // returned.
    val pager = AssetPager<ScheduleContext>(
        { repo.getScheduleContextPage(assetId, 1) },
        { next -> repo.getStatusPage(next) as Page<ScheduleContext>? },
        viewModel.viewModelScope,
    )
    viewModel.upcomingPager = pager
    // Variant 7 turns the contexts and the expanded map into the rows.
    val rows = combine(
        pager.items,
        viewModel.filters as Flow<HashMap<String, Boolean>>,
        ViewModelSuspendLambda(viewModel, null, 7) as suspend (List<ScheduleContext>, HashMap<String, Boolean>) -> List<ScheduleContextListItem>,
    )
    viewModel.loadJob?.c(null)
    viewModel.loadJob = z1_2(viewModel.viewModelScope.launch {
        // With the current user combined in, a change of dealer name updates the state without
        // reloading. A null user gives a null dealer name.
        combine(rows, pager.loading, pager.failed, pager.hasNext, viewModel.userRepo.currentUserFlow) { items, loading, failed, hasNext, user ->
            val dealerName = (user as CurrentUser?)?.dealerName
            when {
                // Unlike the history, an empty result that is neither loading nor failed still
                // shows the maintenance state, with no rows and hasNext false.
                items.isNotEmpty() -> UpcomingMaintenanceState(dealerName, items, hasNext)
                loading -> LoadingState.INSTANCE
                failed -> ErrorState
                else -> UpcomingMaintenanceState(dealerName, emptyList(), false)
            }
        }.collect { viewModel.stateFlow.value = it }
    })
}
