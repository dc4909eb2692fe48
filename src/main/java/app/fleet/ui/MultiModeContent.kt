/*
 * Renders either ListContent or TabsContent based on an integer mode, passing extra as the title
 * or as the selection callback.
 */
package app.fleet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MultiModeContent(
    private val mode: Int,
    private val index: Int,
    private val items: List<Any>,
    private val modifier: Modifier,
    private val extra: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        // Mode 0 carries a title string, any other mode a selection callback
        when (mode) {
            // A non-String or null extra throws here. The function cast is unchecked, so only the
            // Function1 type is verified at runtime.
            0 -> ListContent(index, extra as String, items, modifier)
            else -> TabsContent(index, items, modifier, extra as (Any) -> Unit)
        }
    }
}
