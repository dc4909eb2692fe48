package app.compose.dispatch

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class DisposableEffectFactory(
    val currentActionRef: MutableState<PressInteraction?>,
    val liveAction: InteractionSource?,
    val sourceKey: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Any sourceKey above 2 gives variant 3; every variant receives the same state and source.
        return when (sourceKey) {
            0 -> PressStateDisposer(currentActionRef, liveAction, 0)
            1 -> PressStateDisposer(currentActionRef, liveAction, 1)
            2 -> PressStateDisposer(currentActionRef, liveAction, 2)
            else -> PressStateDisposer(currentActionRef, liveAction, 3)
        }
    }
}
