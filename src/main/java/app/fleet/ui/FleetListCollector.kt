package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FleetListCollector(
    private val fragment: FleetListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getFleetViewModel()
        // collectLatest cancels the handler still running for an older filter value when a newer
        // one arrives. The flag (whether any filter is set) shows or hides the filter badge.
        vm.filterCount.collectLatest { enabled ->
            fragment.setFilterMenuEnabled(enabled as Boolean)
        }
    }
}
