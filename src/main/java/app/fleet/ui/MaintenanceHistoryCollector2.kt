/*
 * Passes each value of the maintenance history view model's refreshing flow to a
 * BottomSheetCollector tagged 1, suspending while it collects.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel

class MaintenanceHistoryCollector2(private val fragment: MaintenanceHistoryFragment) {
    suspend fun invokeSuspend() {
        val model = fragment.viewModel as MaintenanceHistoryViewModel
        model.refreshing.collect(BottomSheetCollector(fragment, 1))
    }
}
