package app.fleet.ui

import app.uistate.UpcomingMaintenanceState

class MaintenanceUpcomingCollector(private val fragment: MaintenanceUpcomingFragment) {
    suspend operator fun invoke() {
        val factory = MaintenanceUpcomingFragment.DEFAULT_INDEX
        val viewModel = fragment.viewModel
        // Each upcoming state goes to the list; the suspend runs until cancellation.
        viewModel.upcomingState.collect { state ->
            if (state is UpcomingMaintenanceState) {
                fragment.adapter?.setItems(state.dealerName, state.items, state.hasMore, state.items.isEmpty())
            }
        }
    }
}
