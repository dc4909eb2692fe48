/*
 * Singleton callback that ignores each call and returns Unit.
 */
package app.ui.casestatus

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
