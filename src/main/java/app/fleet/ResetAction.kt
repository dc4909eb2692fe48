/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.fleet

object ResetAction : () -> Unit {

    override fun invoke() {}

}
