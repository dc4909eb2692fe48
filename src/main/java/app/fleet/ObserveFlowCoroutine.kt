/*
 * Watches whether a lazy list is scrolling and runs onEach each time that flag flips, until its
 * coroutine is cancelled.
 */
package app.fleet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveFlowCoroutine(private val listState: LazyListState, private val onEach: () -> Unit) : suspend (CoroutineScope) -> Unit {

    // Calls back whenever the observed list state changes.
    override suspend fun invoke(scope: CoroutineScope) {
        // The first read also triggers onEach, so one scroll that starts and stops gives two
        // further calls.
        snapshotFlow { listState.isScrollInProgress }.distinctUntilChanged().collect { onEach() }
    }

}
