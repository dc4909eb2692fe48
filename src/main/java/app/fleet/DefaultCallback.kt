/*
 * Stateless singleton no-argument callback whose invocation performs no work.
 */
package app.fleet

internal object DefaultCallback : () -> Unit {
    override fun invoke() {}
}
