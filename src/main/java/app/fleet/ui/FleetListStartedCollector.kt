/*
 * Runs FleetListLaunchCoroutine each time the fragment's view lifecycle reaches STARTED, cancels
 * it below that state, and suspends until the lifecycle is destroyed.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment

class FleetListStartedCollector(private val fragment: FleetListFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FleetListLaunchCoroutine(fragment, null))
    }
}
