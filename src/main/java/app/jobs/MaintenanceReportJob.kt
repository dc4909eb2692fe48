/*
 * Sets refreshingFlow to true when the repository reports a report of the given type for the asset
 * and organisation; otherwise no state changes.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel

suspend fun maintenanceReportJob(
    viewModel: MaintenanceHistoryViewModel,
    reportType: MaintenanceReportType
) {
    // A null historyFlow value sends an empty organisation id.
    if (viewModel.maintenanceRepo.hasReport(
            viewModel.assetId,
            reportType,
            (viewModel.historyFlow.value as CurrentUser?)?.organisationId ?: "",
        )
    ) {
        viewModel.refreshingFlow.value = true
    }
}
