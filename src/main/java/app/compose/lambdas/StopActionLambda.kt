/*
 * Zero-argument callback that calls onStop on the handler for types 0 and 2, and onDismiss for
 * type 1 and every other type.
 */
package app.compose.lambdas

class StopActionLambda(
    val stoppable: CursorHandler,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val s = stoppable
                s.onStop()
            }
            1 -> {
                val s = stoppable
                s.onDismiss()
            }
            2 -> {
                val s = stoppable
                s.onStop()
            }
            else -> {
                val s = stoppable
                s.onDismiss()
            }
        }
    }
}
