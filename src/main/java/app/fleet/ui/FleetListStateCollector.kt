/*
 * Collects the fleet view model's menuStateFlow for as long as the calling coroutine runs. Each
 * value goes to FleetListCollector2 with mode 1 for the list fragment.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FleetListStateCollector(
    private val fragment: FleetListFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.getFleetViewModel() as FleetViewModel
        // collect suspends and returns only when the flow completes or the coroutine is cancelled.
        vm.menuStateFlow.collect(FleetListCollector2(fragment, 1))
    }
}
