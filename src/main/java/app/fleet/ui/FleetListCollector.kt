package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FleetListCollector(
    private val fragment: FleetListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getFleetViewModel() as FleetViewModel
        // collectLatest cancels the handler still running for an older filter value when a newer
        // one arrives.
        vm.draftFilters.collectLatest(
            FleetFiltersChangedHandler(fragment)
        )
    }
}
