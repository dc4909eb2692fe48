/*
 * Stateless singleton callback whose invoke has no effect and returns Unit.
 */
package app.fleet.ui

internal object NoOpCallback : Function0<Unit> {
    override operator fun invoke() = Unit
}
