/*
 * Watches the event adapter's load states and forwards each one to a load-state collector.
 */
package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment

class EventListAdapterCollector(
    private val fragment: GeofenceEventListFragment,
) {
    suspend fun invokeSuspend() {
        // One collector is built before collection starts and is reused for every state.
        val collector = GeofenceEventLoadStateCollector(fragment)
        fragment.adapter.loadStateFlow.collect { collector.invokeSuspend(it) }
    }
}
