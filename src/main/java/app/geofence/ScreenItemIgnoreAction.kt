package app.geofence

/** No-op asset callback of the geofence's asset list screen. */
object ScreenItemIgnoreAction : (String) -> Unit {
    /**
     * The argument is dropped, so passing any string has no effect.
     */
    override fun invoke(it: String) {}
}
