/*
 * Watches a lazy list's first visible index and runs onEach on each change until its coroutine is
 * cancelled.
 */
package app.fleet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectFlowCoroutine(private val listState: LazyListState, private val onEach: () -> Unit) : suspend (CoroutineScope) -> Unit {

    // Calls back whenever the observed list state changes.
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current index when collection starts, so onEach runs once at
        // once; distinctUntilChanged drops repeats of the same index.
        snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().collect { onEach() }
    }

}
