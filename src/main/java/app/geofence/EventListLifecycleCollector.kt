/*
 * Runs the filtered-events collection only while the event list view is resumed, restarting
 * EventListStateCollector on every resume and cancelling it when the view drops below RESUMED.
 */
package app.geofence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment

/** Runs [EventListStateCollector] while the view lifecycle is RESUMED. */
internal class EventListLifecycleCollector(
    private val fragment: GeofenceEventListFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            EventListStateCollector(fragment)()
        }
    }
}
