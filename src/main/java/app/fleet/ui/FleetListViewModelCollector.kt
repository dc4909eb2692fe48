package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's applied filters: the fleet list opens the list page they ask for. */
class FleetListViewModelCollector(
    private val fragment: FleetListFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects until the scope is cancelled. A value of another type than FleetFilterState
        // throws ClassCastException.
        fragment.getFleetViewModel().appliedFiltersFlow.collect { fragment.showFilteredList(it as FleetFilterState) }
    }
}
