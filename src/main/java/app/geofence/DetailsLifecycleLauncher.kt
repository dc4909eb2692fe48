/*
 * Drives DetailsStateCollector from the fragment's view lifecycle: each time the view reaches
 * RESUMED a new state collection starts, and it is cancelled when the view leaves RESUMED.
 */
package app.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment

/** Launches collection of [GeofenceDetailsViewModel.state] while the view is RESUMED. */
internal class DetailsLifecycleLauncher(
    private val fragment: GeofenceDetailsFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DetailsStateCollector(fragment)()
        }
    }
}
