/*
 * Requests maintenance jobs for the asset, passing 10 as the second argument.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel

suspend fun maintenanceEventsJob(viewModel: MaintenanceHistoryViewModel, assetId: String) =
    viewModel.maintenanceRepo.getJobsPage(assetId, 10)
