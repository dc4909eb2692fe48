/*
 * Runs observeEvents in the fragment's view lifecycle only while it is at least STARTED,
 * cancelling it on stop and relaunching it on restart.
 */
package app.locationsharing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment
import kotlinx.coroutines.launch

internal suspend fun LocationSharingFragment.collectOnStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeEvents() }
    }
}
