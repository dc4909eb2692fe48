/*
 * Runs one refresh pass over the view model's reports: it filters them, fetches details one at a
 * time, then writes back a merge.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.MaintenanceReportStatus
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

/**
 * Looks up every report that is still loading and not listed in
 * [MaintenanceReportsViewModel.refreshTrigger], and merges the reports found into
 * [MaintenanceReportsViewModel.filterState].
 */
class MaintenanceReportsRefresher(private val viewModel: MaintenanceReportsViewModel) {

    suspend operator fun invoke() {
        val rawReports = viewModel.filterState.value
        val filterState = viewModel.refreshTrigger.value

        val loadingReports = ArrayList<MaintenanceReport>()
        for (report in rawReports) {
            if (report.status == MaintenanceReportStatus.LOADING) {
                // Membership uses equals, so a loading report already present in refreshTrigger is
                // not fetched again.
                if (!filterState.contains(report)) {
                    loadingReports.add(report)
                }
            }
        }

        // Fetch each unfinished job's report details.
        val fetched = ArrayList<MaintenanceReport>()
        for (pending in loadingReports) {
            // Each fetch suspends in turn, so a pass takes as long as all fetches together.
            val details = viewModel.maintenanceRepo.getReportDetails(pending.jobDownloadId)
            // A null result just drops that report from this pass.
            if (details != null) {
                fetched.add(details)
            }
        }

        // When nothing was fetched, filterState is not reassigned.
        if (fetched.isNotEmpty()) {
            // Reads filterState again rather than using rawReports, so any changes made during the
            // fetches are the ones merged into.
            viewModel.filterState.value = CollectionsUtils.merge(fetched, viewModel.filterState.value)
        }
    }
}
