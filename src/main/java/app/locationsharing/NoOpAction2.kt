/*
 * A second zero-argument callback that likewise does nothing when invoked.
 */
package app.locationsharing

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
