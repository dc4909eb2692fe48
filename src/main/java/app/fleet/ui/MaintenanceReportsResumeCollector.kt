/*
 * Runs MaintenanceLoadCoroutine only while the reports fragment's view is RESUMED:
 * repeatOnLifecycle starts the block on each resume and cancels it on each pause, and invoke stays
 * suspended until the view lifecycle is destroyed.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MaintenanceReportsResumeCollector(
    private val fragment: MaintenanceReportsFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewLifecycleOwner().repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            MaintenanceLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
