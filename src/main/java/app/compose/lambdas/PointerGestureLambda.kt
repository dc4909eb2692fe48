/*
 * Pointer callback that unpacks the Offset to its packed Long and forwards it to the handler's
 * onDrag. The PointerChange is not used, and both type branches make the same call.
 */
package app.compose.lambdas

import geometry.Offset
import pointer.PointerChange

class PointerGestureLambda(
    val callback: CursorHandler,
    val type: Int
) : (PointerChange, Offset) -> Unit {

    override fun invoke(scope: PointerChange, position: Offset) {
        onPointerEvent(scope, position.packed)
    }

    fun onPointerEvent(scope: PointerChange, position: Long) {
        when (type) {
            0 -> {
                val handler = callback
                handler.onDrag(position)
                return
            }
            else -> {
                val handler = callback
                handler.onDrag(position)
                return
            }
        }
    }
}
