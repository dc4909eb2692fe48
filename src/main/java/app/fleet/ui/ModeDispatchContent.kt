/*
 * Picks one of four text composables for the same text and modifier, based on an integer mode.
 */
package app.fleet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModeDispatchContent(
    private val text: String,
    private val modifier: Modifier,
    private val mode: Int
) {
    @Composable
    fun render() {
        // Any mode outside 0 to 2, negatives included, renders as BodyText.
        when (mode) {
            0 -> Text(text, modifier)
            1 -> HeaderText(text, modifier)
            2 -> LabelText(text, modifier)
            else -> BodyText(text, modifier)
        }
    }
}
