/*
 * Runs the fleet asset collection block only while the fragment's view is at least STARTED,
 * cancelling it on stop and running it again on each start; invokeSuspend suspends until the view
 * is destroyed.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment

class FleetAssetStartedCollector(private val fragment: FleetAssetFragment) {
    suspend fun invokeSuspend() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The lambda launches its four collectors in this repeat scope.
            @Suppress("UNCHECKED_CAST")
            (FleetAssetCollector2(fragment, null) as suspend (CoroutineScope) -> Unit)(this)
        }
    }
}
