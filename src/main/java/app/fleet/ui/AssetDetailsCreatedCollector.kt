/*
 * Runs FleetDetailsCoroutine while the details fragment's view is at least CREATED: invoke
 * suspends in repeatOnLifecycle, which restarts the block each time the view is created and
 * cancels it when the view is destroyed.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AssetDetailsCreatedCollector(
    private val fragment: FleetAssetDetailsFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewLifecycleOwner().repeatOnLifecycle(
            Lifecycle.State.CREATED,
            FleetDetailsCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
