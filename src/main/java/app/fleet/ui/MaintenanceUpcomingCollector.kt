package app.fleet.ui

import androidx.compose.ui.platform.w2_2

class MaintenanceUpcomingCollector(private val fragment: MaintenanceUpcomingFragment) {
    suspend operator fun invoke() {
        val factory = MaintenanceUpcomingFragment.DEFAULT_INDEX
        val viewModel = fragment.viewModel
        val collector = w2_2(18, fragment)
        // Collector 18 receives each upcoming state; the suspend runs until cancellation.
        viewModel.upcomingState.collect(collector)
    }
}
