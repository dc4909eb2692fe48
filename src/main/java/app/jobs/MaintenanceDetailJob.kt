/*
 * Fetches the maintenance jobs summary for the given asset from the repository.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel

suspend fun maintenanceDetailJob(viewModel: MaintenanceHistoryViewModel, assetId: String) =
    viewModel.maintenanceRepo.getJobsSummary(assetId)
