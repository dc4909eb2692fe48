package app.compose.lambdas

import androidx.compose.ui.text.TextLayoutResult as LayoutResult

/**
 * Shared instance that ignores every layout result.
 */
object NoOpCallback : (LayoutResult) -> Unit {
    override fun invoke(p1: LayoutResult) {
        // no-op
    }
}
