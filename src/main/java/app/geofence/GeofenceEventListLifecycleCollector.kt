/*
 * Hands an EventListLaunchJob for the fragment to repeatOnLifecycle on the view lifecycle owner,
 * with the RESUMED state.
 */
package app.geofence

import androidx.lifecycle.Lifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import app.device.repeatOnLifecycle

internal suspend fun collectGeofenceEventListLifecycle(fragment: GeofenceEventListFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
        EventListLaunchJob(fragment)
    )
}
