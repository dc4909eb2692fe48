/*
 * Sends the view model's event list to an EventItemCollector, which hands each page to the
 * adapter.
 */
package app.geofence

import app.flow.collectWith
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment

class EventListCollector(
    private val fragment: GeofenceEventListFragment,
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.eventList.collectWith(EventItemCollector(fragment))
    }
}
