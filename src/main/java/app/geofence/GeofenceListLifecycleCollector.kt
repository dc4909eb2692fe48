/*
 * Forwards the geofence search adapter's paging load states to ListLoadStateCollector, but only
 * while the fragment's lifecycle is at least STARTED.
 */
package app.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceListFragment
import app.device.BindingUtils

/** Collects the adapter's load-state flow while the [GeofenceListFragment] is at least started. */
internal class GeofenceListLifecycleCollector(
    private val fragment: GeofenceListFragment,
    private val presenter: GeofenceSearchAdapter,
) {

    @Suppress("unused")
    suspend fun invokeSuspend() {
        val listener = presenter.loadStates
        // flowWithLifecycle cancels upstream collection when the lifecycle drops below STARTED and
        // restarts it when the lifecycle returns, so load states are not handled while the
        // fragment is stopped.
        val listener2 = listener.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
        BindingUtils.collectFlow(listener2, ListLoadStateCollector(fragment, presenter))
    }
}
