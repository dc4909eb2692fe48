/*
 * Replaces the tracked focus start: it ends any active one, emits and stores a fresh FocusStart,
 * then has the chain bring its children into view.
 */
package app.compose.dispatch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateResetCoroutine(
    val state: MutableState<FocusStart?>,
    val launcher: CoroutineLauncher?,
    val controller: BringIntoViewResponder?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previous = state.value
        if (previous != null) {
            launcher?.emit(FocusEnd(previous))
            state.value = null
        }
        // The new FocusStart is stored even when launcher is null.
        val next = FocusStart()
        launcher?.emit(next)
        state.value = next
        (controller as BringIntoViewChain).bringIntoViewChildren(null)
    }
}
