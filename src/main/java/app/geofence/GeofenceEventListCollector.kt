/*
 * Collects the view model's account flow and passes each emitted string to a
 * GeofenceEventNavigator built for the fragment.
 */
package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import app.device.collectFlow

internal suspend fun collectGeofenceEventList(fragment: GeofenceEventListFragment) {
    (fragment.viewModel as GeofenceEventListViewModel).accountFlow
        .collectFlow(GeofenceEventNavigator(fragment, null) as suspend (String) -> Unit)
}
