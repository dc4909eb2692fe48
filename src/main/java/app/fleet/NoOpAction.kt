/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.fleet

object NoOpAction : () -> Unit {

    override fun invoke() {}

}
