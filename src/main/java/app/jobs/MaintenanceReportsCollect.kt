package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import app.device.BindingUtils

internal suspend fun MaintenanceReportsViewModel.collectReports() {
    // The pager flow is wrapped in MappedFlow with 22, and each mapped value is submitted.
    BindingUtils.collectFlow(MappedFlow(reportsPager.flow, 22)) { reports ->
        submitReports(reports)
    }
}
