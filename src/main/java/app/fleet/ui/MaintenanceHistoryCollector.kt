/*
 * Collects the sort flow of the fragment's MaintenanceHistoryViewModel into a BottomSheetCollector
 * with variant 0, and suspends until collection ends.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel

class MaintenanceHistoryCollector(private val fragment: MaintenanceHistoryFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel as MaintenanceHistoryViewModel
        viewModel.sort.collect(BottomSheetCollector(fragment, 0))
    }
}
