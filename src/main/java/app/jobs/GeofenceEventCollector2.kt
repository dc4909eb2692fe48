/*
 * Emits a drawer event and the current drawer-open flag, then atomically replaces the state with a
 * copy.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import kotlinx.coroutines.CoroutineScope

class GeofenceEventCollector2 (
    private val viewModel: GeofenceEventListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(Unit)
        viewModel.eventsShared.emit(viewModel.stateFlow.value.isDrawerOpen)

        // Resets the page to the first one
        var current: FilterDrawerState
        // compareAndSet fails if another writer changed the state meanwhile, so the loop rereads
        // the state and retries.
        do {
            current = viewModel.stateFlow.value
        } while (!viewModel.stateFlow.compareAndSet(current, FilterDrawerState.copy(current, 0, false, 2)))
    }
}
