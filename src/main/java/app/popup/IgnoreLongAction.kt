/*
 * A (Long) -> Unit that discards its argument; Popup passes it to withFrameNanos.
 */
package app.popup

internal object IgnoreLongAction : (Long) -> Unit {
    override fun invoke(p1: Long) {
    }
}
