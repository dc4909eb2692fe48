/*
 * Supplies the dispose handler for a disposable effect. Each call returns a new PressStateDisposer
 * over the shared press-state holder and interaction source.
 */
package app.compose.dispatch

import interaction.InteractionSource
import interaction.PressInteraction
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import app.ui.MutableState

class DisposableEffectFactory(
    val currentActionRef: MutableState<PressInteraction?>,
    val liveAction: InteractionSource?,
    val sourceKey: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Keys 0 to 2 pass through unchanged, and any other key, including a negative one, becomes
        // 3.
        return when (sourceKey) {
            0 -> PressStateDisposer(currentActionRef, liveAction, 0)
            1 -> PressStateDisposer(currentActionRef, liveAction, 1)
            2 -> PressStateDisposer(currentActionRef, liveAction, 2)
            else -> PressStateDisposer(currentActionRef, liveAction, 3)
        }
    }
}
