package app.fleet.ui

/** String action that does nothing. */
object IgnoreStringAction : (String?) -> Unit {
    /**
     * Accepts null and any string without effect.
     */
    override fun invoke(p1: String?) {}
}
