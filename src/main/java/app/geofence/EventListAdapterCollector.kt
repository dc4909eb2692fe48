package app.geofence

import app.flow.collectWith
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment

class EventListAdapterCollector(
    private val fragment: GeofenceEventListFragment,
) {
    /**
     * Pipes the adapter's load states into GeofenceEventLoadStateCollector for this fragment.
     */
    suspend fun invokeSuspend() {
        fragment.adapter.loadStateFlow.collectWith(GeofenceEventLoadStateCollector(fragment))
    }
}
