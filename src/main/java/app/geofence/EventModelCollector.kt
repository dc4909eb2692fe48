/*
 * Sends the view model's state stream to a GeofenceEventTabCoroutine made for the same fragment.
 */
package app.geofence

import app.flow.collectWith
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment

class EventModelCollector(
    private val fragment: GeofenceEventListFragment,
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.state.collectWith(GeofenceEventTabCoroutine(fragment))
    }
}
