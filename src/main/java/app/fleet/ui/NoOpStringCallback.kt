/*
 * A String callback that ignores its argument and does nothing.
 */
package app.fleet.ui

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
