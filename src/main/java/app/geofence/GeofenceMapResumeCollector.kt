/*
 * Starts GeofenceMapLaunchCoroutine for the map fragment, passing the RESUMED state to
 * BindingUtils.repeatOnLifecycle.
 */
package app.geofence

import androidx.lifecycle.Lifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import app.device.BindingUtils

/** Runs [GeofenceMapLaunchCoroutine] on the fragment's view lifecycle at the `RESUMED` state. */
internal class GeofenceMapResumeCollector(
    private val fragment: GeofenceMapFragment,
) {

    @Suppress("unused")
    suspend fun invokeSuspend() {
        // The fragment's view lifecycle owner is passed here, not the fragment itself.
        val owner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.RESUMED
        val block = GeofenceMapLaunchCoroutine(fragment, null)
        BindingUtils.repeatOnLifecycle(owner, state, block)
    }
}
