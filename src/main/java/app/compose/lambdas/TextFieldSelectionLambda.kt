/*
 * One-argument callback with three roles. The constructor that builds it fixes the role and stores
 * its arguments in generic arg fields, which invoke casts back. Type 0 receives layout
 * coordinates, stores them on the field state and, when enabled, refreshes the toolbar and handle
 * visibility. Type 1 handles a tap: it gains focus or shows the keyboard, then places a collapsed
 * cursor or clears a selection. Type 2 sets two flags and hands an entry to a Handler.
 */
package app.compose.lambdas

import backstack.EntryStates
import bounds.SelectionBounds
import focus.FocusManager
import geometry.Offset
import layout.Coordinates
import navigation.Entry
import navigation.Handler
import selection.EditState
import textinput.FieldValue
import textinput.KeyboardCommand
import textinput.KeyboardTarget
import textinput.OffsetMapping

class TextFieldSelectionLambda : (Any?) -> Unit {
    val type: Int
    val arg0: Any?
    val arg1: Boolean
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(state: FieldState, editState: EditState, offsetMapping: OffsetMapping, value: FieldValue, enabled: Boolean) {
        type = 0
        arg0 = state
        arg1 = enabled
        arg2 = editState
        arg3 = value
        arg4 = offsetMapping
    }

    /**
     * Type 1: arg1 holds readOnly, so the keyboard is shown only for editable fields.
     */
    constructor(state: FieldState, focusManager: FocusManager, readOnly: Boolean, editState: EditState, offsetMapping: OffsetMapping) {
        type = 1
        arg0 = state
        arg3 = focusManager
        arg1 = readOnly
        arg2 = editState
        arg4 = offsetMapping
    }

    /**
     * Type 2: arg0 and arg2 are flag holders set true on every call, and arg1 is passed to the
     * handler as saveState.
     */
    constructor(
        firstFlag: kotlin.jvm.internal.s_2,
        secondFlag: kotlin.jvm.internal.s_2,
        handler: Handler,
        saveState: Boolean,
        states: EntryStates
    ) {
        type = 2
        arg0 = firstFlag
        arg2 = secondFlag
        arg3 = handler
        arg1 = saveState
        arg4 = states
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val args = value as Coordinates
                val s = arg0 as FieldState
                s.layoutResult = args
                if (arg1) {
                    val fs = arg2 as EditState
                    // In Selection state the toolbar follows showFloatingToolbar and both
                    // selection handles are re-checked. In Cursor state only the cursor handle is
                    // updated, and other states leave handle visibility unchanged.
                    if (s.handleState == HandleState.Selection) {
                        if (s.showFloatingToolbar) {
                            fs.showToolbar()
                        } else {
                            fs.hideToolbar()
                        }
                        s.showSelectionHandleStart.value = SelectionBounds.isHandleVisible(fs, true)
                        s.showSelectionHandleEnd.value = SelectionBounds.isHandleVisible(fs, false)
                    } else if (s.handleState == HandleState.Cursor) {
                        s.showCursorHandle.value = SelectionBounds.isHandleVisible(fs, true)
                    }
                    com.bumptech.glide.d_2.d0(s, arg3 as FieldValue, arg4 as OffsetMapping)
                }
                // The anchor receives the coordinates whether or not arg1 is set.
                val anchor = s.handleAnchor()
                if (anchor != null) {
                    anchor.value = args
                }
            }
            1 -> {
                val args = (value as Offset).packed
                val s = arg0 as FieldState
                val focusManager = arg3 as FocusManager
                val showKeyboard = !arg1
                // Without focus, focus is requested instead of showing the keyboard.
                if (!s.hasFocus()) {
                    focusManager.requestFocus(androidx.compose.material3.b0_2.r)
                } else if (showKeyboard) {
                    val controller = s.keyboardController
                    if (controller != null && controller.isActive()) {
                        (controller.target as KeyboardTarget).show(KeyboardCommand.ShowKeyboard)
                    }
                }
                if (s.hasFocus()) {
                    if (s.handleState != HandleState.Selection) {
                        val anchor = s.handleAnchor()
                        if (anchor != null) {
                            val mapper = arg4 as OffsetMapping
                            val editProcessor = s.editProcessor
                            val observer = s.onValueChange
                            // The anchor turns the tap position into a text offset, which is
                            // mapped and used for both ends; a mapped value of 7 gives the
                            // collapsed range (7, 7).
                            val mapped = mapper.map(anchor.offsetFor(args, true))
                            observer.invoke(
                                FieldValue.copyValue(editProcessor.value, null, com.bumptech.glide.d_2.t(mapped, mapped), 5)
                            )
                            // The handle switches to Cursor only for non-empty untransformed text;
                            // an empty field keeps its current handle state.
                            if (s.untransformedText.text.length > 0) {
                                s.handleStateHolder.value = HandleState.Cursor
                            }
                        }
                    } else {
                        (arg2 as EditState).deselect(Offset(args))
                    }
                }
            }
            else -> {
                val args = value as Entry
                val flag1 = arg0 as kotlin.jvm.internal.s_2
                // Both flags are set before the handler runs.
                flag1.a = true
                val flag2 = arg2 as kotlin.jvm.internal.s_2
                flag2.a = true
                val handler = arg3 as Handler
                handler.handle(args, arg1, arg4 as EntryStates)
            }
        }
    }
}
