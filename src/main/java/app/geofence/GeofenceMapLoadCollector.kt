package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import app.device.BindingUtils

/** Collects the state flow of the [GeofenceMapFragment]'s view model. */
internal class GeofenceMapLoadCollector(
    private val fragment: GeofenceMapFragment,
) {

    @Suppress("unused")
    suspend fun invokeSuspend() {
        val viewModel = fragment.getViewModel()
        // The state flow is read once, when the coroutine runs, and then handed to the collector
        // along with the fragment.
        val stateFlow = viewModel.mapState
        BindingUtils.collectFlow(stateFlow, ActivityLinkOpener(fragment))
    }
}
