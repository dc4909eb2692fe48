package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the filtered events from the ViewModel and hands them to the fragment.
 */
internal class EventListStateCollector(
    private val fragment: GeofenceEventListFragment,
) {
    /**
     * The cast throws ClassCastException if the fragment's viewModel is any other type;
     * collectLatest drops work for superseded lists.
     */
    suspend operator fun invoke() {
        (fragment.viewModel as GeofenceEventListViewModel).filtered.collectLatest(action = {
            fragment.handleFilteredEvents(it)
        })
    }
}
