/*
 * Zero-argument edit action on an EditState, chosen by type. Types 0 to 3 move to the start,
 * select all, cut or paste, and return true. Types 4 to 6 select all, cut or paste, then hide the
 * toolbar and return Unit. Any other type builds a full-text selection itself.
 */
package app.compose.lambdas

import selection.EditState
import textinput.FieldValue

class EditActionLambda(val state: EditState, val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> {
            val s = state
            s.moveToStart()
            true
        }
        1 -> {
            val s = state
            s.selectAll(true)
            true
        }
        2 -> {
            val s = state
            s.cut()
            true
        }
        3 -> {
            val s = state
            s.paste()
            true
        }
        4 -> {
            val s = state
            s.selectAll(true)
            s.hideToolbar()
            Unit
        }
        5 -> {
            val s = state
            s.cut()
            s.hideToolbar()
            Unit
        }
        6 -> {
            val s = state
            s.paste()
            s.hideToolbar()
            Unit
        }
        else -> {
            val s = state
            // selects the whole text
            val newValue = EditState.createValue(s.value.text, com.bumptech.glide.d_2.t(0, s.value.text.text.length))
            s.onValueChange.invoke(newValue)
            // The new selection is also written into oldValue, so oldValue's selection matches
            // what was just sent through onValueChange; the floating toolbar is then flagged
            // visible if a field state exists.
            s.oldValue = FieldValue.copyValue(s.oldValue, null, newValue.selection, 5)
            val fieldState = s.fieldState
            if (fieldState != null) {
                fieldState.showFloatingToolbar = true
            }
            Unit
        }
    }
}
