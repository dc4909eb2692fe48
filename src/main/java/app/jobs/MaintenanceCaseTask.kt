/*
 * Fetches one case's status page through the view model's maintenance repository and returns that
 * result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel
import kotlinx.coroutines.coroutineScope

class MaintenanceCaseTask(private val viewModel: MaintenanceUpcomingViewModel) {

    suspend fun run(caseId: String) = coroutineScope {
        MaintenanceFetchTask(viewModel, caseId).fetch()
    }
}
