/*
 * Reports whether a ScrollState can still move: type 0 checks backward (value above zero), and any
 * other type checks forward (value below maxValue).
 */
package app.compose.lambdas

import androidx.compose.foundation.ScrollState

class CanScrollLambda(val state: ScrollState, val type: Int) : () -> Boolean {
    override fun invoke(): Boolean = when(type) {
        0 -> canScrollBackward()
        else -> canScrollForward()
    }
    private fun canScrollForward(): Boolean {
        return state.value < state.maxValue
    }
    private fun canScrollBackward(): Boolean {
        return state.value > 0f
    }
}
