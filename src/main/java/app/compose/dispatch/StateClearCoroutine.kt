package app.compose.dispatch

import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusStart
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusEnd
import androidx.compose.foundation.interaction.MutableInteractionSource as CoroutineLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateClearCoroutine(
    val launcher: CoroutineLauncher?,
    val state: MutableState<FocusStart?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * FocusEnd is emitted only while a focus is active; a repeated call does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = state.value
        if (previous != null) {
            launcher?.emit(FocusEnd(previous))
            state.value = null
        }
    }
}
