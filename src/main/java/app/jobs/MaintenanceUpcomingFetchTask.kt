/*
 * Fetches a schedule context page for the query through the maintenance repository, with the fixed
 * argument 10.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel

class MaintenanceUpcomingFetchTask(
    private val viewModel: MaintenanceUpcomingViewModel,
    private val query: String
) {
    suspend fun run() =
        viewModel.maintenanceRepo.getScheduleContextPage(query, 10)

}
