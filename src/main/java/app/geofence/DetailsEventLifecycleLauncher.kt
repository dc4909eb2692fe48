/*
 * Keeps the details events flowing into the fragment's adapter only while the view is resumed,
 * starting a fresh DetailsEventCollector on each resume and cancelling it when the view drops
 * below RESUMED.
 */
package app.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment

/** Launches collection of [GeofenceDetailsViewModel.events] while the view is RESUMED. */
internal class DetailsEventLifecycleLauncher(
    private val fragment: GeofenceDetailsFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DetailsEventCollector(fragment)()
        }
    }
}
