package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import app.device.collectFlow

/** Collects the state flow of the [GeofenceMapFragment]'s view model. */
internal class GeofenceMapLoadCollector(
    private val fragment: GeofenceMapFragment,
) {

    @Suppress("unused")
    suspend fun invokeSuspend() {
        val viewModel = fragment.viewModel
        // The state flow is read once, when the coroutine runs, and then handed to the collector
        // along with the fragment.
        val stateFlow = viewModel.name
        stateFlow.collectFlow(ActivityLinkOpener(fragment, null))
    }
}
