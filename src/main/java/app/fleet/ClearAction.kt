/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.fleet

object ClearAction : () -> Unit {

    override fun invoke() {}

}
