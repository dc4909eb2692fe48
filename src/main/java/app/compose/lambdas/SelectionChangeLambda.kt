/*
 * Selection-change callback that applies a start and end pair to a text field. Unless the third
 * argument is true, both offsets are first mapped through the OffsetMapping. When flag0 is set and
 * the range differs from the current selection, an in-bounds range becomes a new FieldValue sent
 * to onValueChange and true is returned. An out-of-bounds range only hides the toolbar and
 * handles. Every other path returns false.
 */
package app.compose.lambdas

import selection.EditState
import text.TextRanges
import textinput.FieldValue
import textinput.OffsetMapping

class SelectionChangeLambda(
    val lambda2: FieldState,
    val state: EditState,
    val lambda0: OffsetMapping,
    val lambda1: FieldValue,
    val flag0: Boolean
) : (Int, Int, Boolean) -> Boolean {

    override fun invoke(p1: Int, p2: Int, p3: Boolean): Boolean {
        var start = p1
        var end = p2
        val mapper = lambda0
        if (!p3) {
            start = mapper.map(start)
        }
        if (!p3) {
            end = mapper.map(end)
        }

        var updated = false
        if (flag0) {
            val currentValue = lambda1
            val currentRange = currentValue.selection
            // Compares against the packed range: the upper 32 bits hold the start, and
            // TextRanges.end gives the end.
            if (start != (currentRange shr 32).toInt() || end != TextRanges.end(currentRange)) {
                val min = if (start > end) end else start
                val holder = state
                if (min >= 0) {
                    val max = if (start < end) end else start
                    val annotated = currentValue.text
                    if (max <= annotated.length) {
                        // For example, (2, 5) with the third argument false calls moveToStart. (3,
                        // 3), or any call with the third argument true, hides the floating toolbar
                        // and clears the handle state instead.
                        if (!p3 && start != end) {
                            holder.moveToStart()
                        } else {
                            val fieldState = holder.fieldState
                            if (fieldState != null) {
                                fieldState.showFloatingToolbar = false
                            }
                            holder.setHandleState(HandleState.None)
                        }
                        val newValue = FieldValue(
                            annotated,
                            com.bumptech.glide.d_2.t(start, end),
                            null
                        )
                        lambda2.onValueChange.invoke(newValue)
                        updated = true
                        return updated
                    }
                }
                val fieldState = holder.fieldState
                if (fieldState != null) {
                    fieldState.showFloatingToolbar = false
                }
                holder.setHandleState(HandleState.None)
            }
        }
        return updated
    }
}
