/*
 * Zero-argument callback whose invoke does nothing, usable as an empty action.
 */
package app.locationsharing

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
