/*
 * Loads depots and refreshes the fleet view model's depot options and filters. Depots lacking an
 * id or name are dropped. If none remain, the depot filter is cleared from both the draft and
 * applied states, but only when no options were listed before. Otherwise, a selected depot absent
 * from the new list is cleared from both states, and the list becomes the query. showAll is true
 * while a load that began with no options runs, and is set false once the load completes.
 */
package app.jobs

import app.fleet.model.FleetFilterDepotOption
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel

class FleetDepotFilterTask(private val viewModel: FleetViewModel) {
    suspend fun run() {
        viewModel.applying.value = false
        // True when no depot options are listed yet.
        val alreadyHasData = (viewModel.query.value as List<*>).isEmpty()

        if (alreadyHasData) {
            viewModel.showAll.value = true
        }

        val depots = viewModel.depotRepo.fetchDepots()
        val mappedDepots = depots
            ?.filter { depot -> depot.id != null && depot.name != null }
            ?.map { depot -> FleetFilterDepotOption(depot.id!!, depot.name!!) }

        if (mappedDepots.isNullOrEmpty()) {
            if (alreadyHasData) {
                viewModel.applying.value = true
                // Drop the depot filter from both filter states
                viewModel._draftFilters.value = (viewModel._draftFilters.value as FleetFilterState).copy(depotFilter = null)
                viewModel._appliedFilters.value = (viewModel._appliedFilters.value as FleetFilterState).copy(depotFilter = null)
            }
        } else {
            val selected = (viewModel.appliedFilters.value as FleetFilterState).depotFilter
            val selectedExists = mappedDepots.any { depot -> depot.id == selected?.id }
            if (selected != null && !selectedExists) {
                // The selected depot is no longer available
                viewModel._draftFilters.value = (viewModel._draftFilters.value as FleetFilterState).copy(depotFilter = null)
                viewModel._appliedFilters.value = (viewModel._appliedFilters.value as FleetFilterState).copy(depotFilter = null)
            }

            viewModel.query.value = mappedDepots
        }

        viewModel.showAll.value = false
    }

}
