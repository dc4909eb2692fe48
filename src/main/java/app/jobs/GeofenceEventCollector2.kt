package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import kotlinx.coroutines.CoroutineScope

class GeofenceEventCollector2 (
    private val viewModel: GeofenceEventListViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emits on both event streams before the page reset, so collectors run ahead of it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(Unit)
        viewModel.eventsShared.emit(viewModel.uiState.value.isDrawerOpen)

        // Resets the page to the first one
        var current: GeofenceEventListState
        // Compare-and-set loop retries until the copy with currentPage 0 replaces an unchanged
        // state, so concurrent updates are not lost.
        do {
            current = viewModel.state.value
        } while (!viewModel.state.compareAndSet(current, current.copy(currentPage = 0)))
    }
}
