package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import kotlinx.coroutines.flow.dropWhile
import paging.AssetPager

suspend fun maintenanceReportsJob(viewModel: MaintenanceReportsViewModel) {
    // Collection suspends for as long as the pager runs; from the first load on, the loading flag
    // follows the pager's and each finished load clears the first-load flag.
    (viewModel.reportsPager as AssetPager<*>).loading.dropWhile { !it }.collect { loading ->
        viewModel.loadingFlow.value = loading
        if (!loading) viewModel.initialLoad.value = false
    }
}
