/*
 * Returns the maintenance repository's status page for the case given at construction, unchanged.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel

class MaintenanceFetchTask(private val viewModel: MaintenanceUpcomingViewModel, private val caseId: String) {

    suspend fun fetch() = viewModel.maintenanceRepo.getStatusPage(caseId)
}
