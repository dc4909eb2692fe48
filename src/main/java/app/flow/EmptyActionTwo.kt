/*
 * A singleton no-argument action that does nothing at all when called.
 */
package app.flow

object EmptyActionTwo : () -> Unit {
    override fun invoke() {

    }
}
