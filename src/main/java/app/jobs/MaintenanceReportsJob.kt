package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel

suspend fun maintenanceReportsJob(viewModel: MaintenanceReportsViewModel) {
    // Collection suspends for as long as the pager flow runs, clearing the refresh flag on every
    // emission.
    viewModel.reportsPager.flow.collect { pagingData ->
        viewModel.refreshData.value = false
    }
}
