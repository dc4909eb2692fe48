/*
 * Starts a new TelematicsFilterCollector for the fragment each time its view lifecycle reaches
 * STARTED.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByTelematicsFragment

class FleetFilterTelematicsCollector(private val fragment: FleetFilterByTelematicsFragment) {
    suspend operator fun invoke() {
        // The block is cancelled when the view drops below STARTED, and invoke suspends until the
        // view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TelematicsFilterCollector(fragment).invoke()
        }
    }
}
