package app.geofence

/** No-op callback taking a string. */
internal object StringIgnoreAction2 : (String) -> Unit {
    override fun invoke(it: String) {}
}
