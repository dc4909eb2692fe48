/*
 * Draws the inner column of one paginated card, then the item's own content. When
 * position.isFirst() holds it draws a header built from title, subtitle and textStyle, followed by
 * a spinner; otherwise it draws only a padded spinner. The whole body is skipped when the change
 * bits and the composer allow it. Change masks for the callees are put together from bits of flags
 * and itemChanged.
 */
package app.flow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition

class PaginatedCardContent(
    val position: PaginatedItemPosition,
    val title: String,
    val subtitle: String,
    val textStyle: TextStyle,
    val onClick: () -> Unit,
    val flags: Int,
    val content: (Any?, Composer, Int) -> Unit,
    val item: Any?,
    val itemChanged: Int,
) :
    (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skipping depends only on the caller's change mask and composer.skipping; the captured
        // fields are never compared here.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (position.isFirst()) {
                // The first item of a page also shows the header
                composer.startReplaceableGroup(-191898793)
                // High bits of flags are shifted down so they line up with the parameter slots of
                // PaginatedItem's change mask.
                val shifted = flags shr 18
                PaginatedItem(
                    title,
                    subtitle,
                    textStyle,
                    onClick,
                    composer,
                    (shifted and 0x1c00) or ((flags shr 3 and 0xe) or (shifted and 0x70) or (shifted and 0x380)),
                    0
                )
                PaginatedItemSpinner(null, composer, 0, 1)
                composer.endReplaceableGroup()
            } else {
                // Each branch sits in its own replaceable group with a distinct key, so switching
                // between the first and the other positions replaces the group instead of reusing
                // its slots.
                composer.startReplaceableGroup(-191898458)
                PaginatedItemSpinner(Modifier.padding(horizontal = 8.dp), composer, 6, 0)
                composer.endReplaceableGroup()
            }
            // Content runs after either branch, with a mask built from itemChanged and bits of
            // flags.
            content.invoke(item, composer, (itemChanged shr 3 and 0xe) or (flags shr 9 and 0x70))
        }
    }
}
