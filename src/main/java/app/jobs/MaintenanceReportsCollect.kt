package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import paging.AssetPager

internal suspend fun MaintenanceReportsViewModel.collectReports() {
    // Each list the pager holds becomes the network side of the reports flow.
    (reportsPager as AssetPager<*>).items.collect { reports ->
        refreshTrigger.value = reports
    }
}
