package app.geofence

/** No-op callback taking a string. */
internal object StringIgnoreAction : (String) -> Unit {
    /**
     * Accepts a string and discards it.
     */
    override fun invoke(it: String) {}
}
