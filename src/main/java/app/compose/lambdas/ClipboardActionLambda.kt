/*
 * Holds three zero-argument actions in one function object, chosen by type. Type 0 focuses a text
 * field or shows its keyboard and returns true. Type 1 notifies the handler's store with the key,
 * but only when active is set. Any other type completes an entry on an EntryTracker. Every type
 * except 0 returns Unit, and the secondary constructor always builds type 1.
 */
package app.compose.lambdas

import focus.FocusManager
import navigation.Entry
import navigation.EntryTracker
import saveable.ClipboardHandler
import textinput.KeyboardCommand
import textinput.KeyboardTarget

class ClipboardActionLambda(
    val type: Int,
    val state: Any?,
    val target: Any?,
    val active: Boolean
) : () -> Any? {

    constructor(active: Boolean, handler: ClipboardHandler, key: String) : this(1, handler, key, active)

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val s = state as FieldState
                val fm = target as FocusManager
                val showKeyboard = !active
                // Without focus, only focus is requested. The keyboard is shown only when the
                // field already has focus, active is false and the controller reports itself
                // active.
                if (!s.hasFocus()) {
                    fm.requestFocus(androidx.compose.material3.b0_2.r)
                } else if (showKeyboard) {
                    val controller = s.keyboardController
                    if (controller != null && controller.isActive()) {
                        val host = controller.target as KeyboardTarget
                        host.show(KeyboardCommand.ShowKeyboard)
                    }
                }
                return true
            }
            else -> {
                invokeVoidPart()
                return Unit
            }
        }
    }

    fun invokeVoidPart() {
        when (type) {
            1 -> {
                if (active) {
                    val handler = state as ClipboardHandler
                    handler.store.notify(target as String)
                }
                return
            }
            else -> {
                val s = state as EntryTracker
                s.complete(target as Entry)
                return
            }
        }
    }
}
