/*
 * No-argument singleton callback; calling it changes nothing and returns Unit.
 */
package app.fleet

internal object DismissCallback : () -> Unit {
    override fun invoke() {}
}
