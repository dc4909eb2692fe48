package app.fleet

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block, run with a coroutine scope, that resets the list position.
 */
class LoadCoroutine(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {

    // Jumps back to the first item of the list.
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToItem jumps without animation; on an empty list the index 0 still refers to the
        // start.
        listState.scrollToItem(0)
    }

}
