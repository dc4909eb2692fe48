package app.compose.dispatch

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateClearCoroutine(
    val interactionSource: MutableInteractionSource?,
    val state: MutableState<FocusInteraction.Focus?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Unfocus is emitted only while a focus is active; a repeated call does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = state.value
        if (previous != null) {
            interactionSource?.emit(FocusInteraction.Unfocus(previous))
            state.value = null
        }
    }
}
