/*
 * Shared singleton text layout callback that ignores every result it receives.
 */
package app.compose.lambdas

import androidx.compose.ui.text.TextLayoutResult

object NoOpCallback : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) {
        // no-op
    }
}
