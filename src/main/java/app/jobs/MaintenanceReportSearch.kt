package app.jobs

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

/**
 * Wraps the loader call for this query in d_2.Q and returns its result: the page of reports that
 * the given next-page link points at.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun MaintenanceReportsViewModel.searchReports(query: String) = d_2.Q { maintenanceRepo.getMachinesPage(query) as Page<MaintenanceReport>? }
