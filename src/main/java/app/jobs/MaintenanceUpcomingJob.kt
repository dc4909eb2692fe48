/*
 * Keeps viewModel.upcoming set to a MaintenanceUpcomingState, rebuilt whenever the organisation
 * id, loaded upcoming items, page size, scope or filters change.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

suspend fun maintenanceUpcomingJob(viewModel: MaintenanceUpcomingViewModel) {
    // combine waits until every source has emitted once, so nothing is published before a non-null
    // user exists; each page or filter change reruns MaintenanceUpcomingLoader.
    combine(
        viewModel.userRepo.currentUserFlow.filterNotNull().map { it.organisationId },
        viewModel.pager.pages.map { it.items }.combine(viewModel.filters) { upcoming, filters ->
            MaintenanceUpcomingLoader(viewModel, upcoming, filters)()
        },
        viewModel.pager.pageSize,
        viewModel.pager.scope,
        viewModel.filters,
    ) { organisationId, upcoming, pageSize, scope, filters ->
        MaintenanceUpcomingState(organisationId, upcoming, pageSize, scope, filters)
    }.collect {
        viewModel.upcoming.value = it
    }
}
