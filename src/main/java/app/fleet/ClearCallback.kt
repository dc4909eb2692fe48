/*
 * Shared no-argument callback object whose invoke has an empty body.
 */
package app.fleet

internal object ClearCallback : () -> Unit {
    override fun invoke() {}
}
