/*
 * Singleton no-argument callback; each call returns immediately without side effects.
 */
package app.fleet

internal object ConfirmCallback : () -> Unit {
    override fun invoke() {}
}
