package app.jobs

import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

/**
 * Wraps the loader call for this query in d_2.Q and returns its result.
 */
internal suspend fun MaintenanceReportsViewModel.searchReports(query: String) = d_2.Q { maintenanceReportsLoader(query) }
