/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.fleet

object DismissAction : () -> Unit {

    override fun invoke() {}

}
