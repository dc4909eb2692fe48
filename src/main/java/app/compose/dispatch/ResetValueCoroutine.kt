/*
 * The body of a coroutine that ends an outstanding press. Listeners on the interaction source
 * receive a Release for it, and the stored press is cleared even when no source exists.
 */
package app.compose.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ResetValueCoroutine(
    val interactionSource: MutableInteractionSource?,
    val pressState: MutableState<PressInteraction.Press?>
) : suspend (CoroutineScope) -> Unit {

    // Releases a pending press, if any, and clears it.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val currentState = pressState
        val action = currentState.value
        if (action != null) {
            // The Release wraps the same Press instance so it can be matched to that press.
            val release = PressInteraction.Release(action)
            val initialized = interactionSource
            if (initialized != null) {
                initialized.emit(release)
            }
            // If emit throws, this line is not reached and the press stays stored. After success,
            // a second run finds null and emits nothing.
            currentState.value = null
        }
    }
}
