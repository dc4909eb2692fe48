/*
 * Runs FleetAssetAlertCoroutine only while the alert fragment's view is at least STARTED: invoke
 * suspends in repeatOnLifecycle, which starts a fresh block each time the view reaches STARTED and
 * cancels it when the view drops below.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AssetAlertStartCollector(
    private val fragment: FleetAssetAlertFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view lifecycle owner is used, so the work follows the fragment's view and not the
        // fragment itself.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            // The Java suspend lambda is the (CoroutineScope) -> Unit block repeatOnLifecycle runs.
            @Suppress("UNCHECKED_CAST")
            (FleetAssetAlertCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
        )
    }
}
