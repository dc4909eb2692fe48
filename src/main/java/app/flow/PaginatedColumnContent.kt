/*
 * Renders one paginated list entry as a CardListItem, taking its first and last flags from
 * position and using PaginatedCardContent as its body. The change mask is completed for item and
 * position before the skip decision. The finished mask is then handed to the card body as
 * itemChanged.
 */
package app.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.TextStyle
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition

class PaginatedColumnContent(
    val title: String,
    val subtitle: String,
    val textStyle: TextStyle,
    val onClick: () -> Unit,
    val flags: Int,
    val content: (Any?, Composer, Int) -> Unit,
) :
    (LazyItemScope, Any?, PaginatedItemPosition, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        item: Any?,
        position: PaginatedItemPosition,
        composer: Composer,
        changed: Int
    ) {
        // Compose change flags for the item and its position
        var dirty = changed
        // When the caller left the item bits empty, the composer is asked whether item differs
        // from the last composition, and the answer is stored in those bits.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(item)) 32 else 16
        }
        // Position is checked the same way, in the next group of bits.
        if (changed and 0x380 == 0) {
            dirty = dirty or if (composer.changed(position)) 256 else 128
        }
        // Skipping uses only the completed mask and composer.skipping; otherwise the card is
        // rebuilt with fresh body content.
        if (dirty and 0x16d1 == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CardListItem(
                position.isFirst(),
                position.isLast(),
                null,
                0f,
                composableLambda(
                    composer,
                    1025579775,
                    true,
                    PaginatedCardContent(position, title, subtitle, textStyle, onClick, flags, content, item, dirty)
                ),
                composer,
                24576,
                12
            )
        }
    }
}
