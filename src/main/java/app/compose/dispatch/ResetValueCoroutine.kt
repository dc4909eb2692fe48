package app.compose.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Press as PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseInteraction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ResetValueCoroutine(
    val actionInitParam: InteractionSource?,
    val actionRef: MutableState<PressInteraction?>
) : suspend (CoroutineScope) -> Unit {

    // Releases a pending press, if any, and clears it.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val currentState = actionRef
        val action = currentState.value
        if (action != null) {
            // The release refers to the pending press it ends.
            val release = ReleaseInteraction(action)
            val initialized = actionInitParam
            // With no source nothing is emitted, but the state is still cleared.
            if (initialized != null) {
                initialized.emit(release)
            }
            // Clearing stops a later call from emitting a second release for the same press.
            currentState.value = null
        }
    }
}
