/*
 * A callback that does nothing when invoked, for places that need a () -> Unit but no action.
 */
package app.geofence

/** No-op callback. */
internal object ReturnUnitAction : () -> Unit {
    override fun invoke() {}
}
