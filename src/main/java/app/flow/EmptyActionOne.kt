/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package app.flow

object EmptyActionOne : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
