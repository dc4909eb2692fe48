/*
 * Shared do-nothing action for callers that require a callback.
 */
package app.ui.casestatus

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
