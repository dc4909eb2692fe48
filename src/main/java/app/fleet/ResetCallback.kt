/*
 * Singleton no-argument callback that performs nothing when invoked.
 */
package app.fleet

internal object ResetCallback : () -> Unit {
    override fun invoke() {}
}
