/*
 * Fetches the maintenance reports page for a query, passing 10, and casts it to a nullable report
 * page.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

@Suppress("UNCHECKED_CAST")
internal suspend fun MaintenanceReportsViewModel.loadReports(reportQuery: String) =
    maintenanceRepo.getReportsPage(reportQuery, 10) as Page<MaintenanceReport>?
