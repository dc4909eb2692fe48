/*
 * Collects the details view model's combined state and passes each emitted state to
 * updateGeofenceDetails to refresh the screen.
 */
package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment
import app.device.collectFlow

internal suspend fun collectGeofenceDetails(
    fragment: GeofenceDetailsFragment,
    iconAdapter: AlertScheduleDayAdapter,
    labelAdapter: GeofenceAlertTimeAdapter,
) {
    fragment.viewModel.combinedState
        .collectFlow { state ->
            updateGeofenceDetails(state, fragment, iconAdapter, labelAdapter)
        }
}
