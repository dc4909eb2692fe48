package app.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment

/**
 * Wraps the fragment's [viewLifecycleOwner] inside [repeatOnLifecycle], delegating to
 * [GeofenceDetailsCollector] each time the lifecycle reaches RESUMED.
 */
internal class DetailsLifecycleCollector(
    private val fragment: GeofenceDetailsFragment,
    private val stateHolder: GeofenceDetailsStateHolder,
    private val eventHolder: GeofenceDetailsEventHolder,
) {
    /**
     * Suspends until the view lifecycle is destroyed; each time it drops below RESUMED the inner
     * collector is cancelled and a fresh one is built on the next resume.
     */
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            GeofenceDetailsCollector(fragment, stateHolder, eventHolder)()
        }
    }
}
