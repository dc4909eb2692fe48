package app.compose.lambdas

import text.LayoutResult

/**
 * Shared instance that ignores every layout result.
 */
object NoOpCallback : (LayoutResult) -> Unit {
    override fun invoke(p1: LayoutResult) {
        // no-op
    }
}
