/*
 * Stateless singleton callback; invoking it does nothing and returns Unit.
 */
package app.fleet

internal object CancelCallback : () -> Unit {
    override fun invoke() {}
}
