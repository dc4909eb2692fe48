/*
 * Sets one filter's status by copying the filters map, updating the copy and emitting it.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel

suspend fun maintenanceUpcomingFilterJob(
    viewModel: MaintenanceUpcomingViewModel, filter: String, status: Boolean
) {
    val new = HashMap(viewModel.filters.value)
    new[filter] = status
    viewModel.filters.emit(new)
}
