package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

/**
 * Requests pages of ten reports for the given query.
 */
internal suspend fun MaintenanceReportsViewModel.loadReports(reportQuery: String) =
    maintenanceRepo.getReportsPage(reportQuery, 10)
