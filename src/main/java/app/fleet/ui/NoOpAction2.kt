/*
 * Singleton zero-argument function that does nothing and returns Unit when invoked.
 */
package app.fleet.ui

internal object NoOpAction2 : Function0<Unit> {
    override operator fun invoke() = Unit
}
