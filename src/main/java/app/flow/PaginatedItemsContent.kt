/*
 * Composes the entry at one index of a lazy list. It first completes the change mask for the scope
 * and the index, and skips when allowed. Otherwise it reads the item, works out its place within
 * pageItems and calls itemContent with both.
 */
package app.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition

class PaginatedItemsContent(
    val items: List<Any>,
    val pageItems: List<Any>,
    val itemContent: (LazyItemScope, Any?, PaginatedItemPosition, Composer, Int) -> Unit,
    val flags: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Unknown change bits for the scope are filled in by asking the composer, and the index is
        // handled the same way next.
        if (changed and 0xe == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index ranges over the count given to items, so it must stay below items.size or this
            // throws IndexOutOfBoundsException.
            val item = items[index]
            val itemChanged = (dirty and 0xe) or (dirty and 0x70)
            // Order matters: a single-item page is HEADER_AND_FOOTER even though index 0 also
            // matches. For three page items, index 0 is HEADER, 1 is MIDDLE and 2 is FOOTER.
            val position = when {
                pageItems.size == 1 -> PaginatedItemPosition.HEADER_AND_FOOTER
                index == 0 -> PaginatedItemPosition.HEADER
                index == pageItems.lastIndex -> PaginatedItemPosition.FOOTER
                else -> PaginatedItemPosition.MIDDLE
            }

            // The scope's change bits are forwarded together with the bits of flags in the 0x1c00
            // range.
            itemContent.invoke(
                lazyItemScope,
                item,
                position,
                composer,
                (itemChanged and 0xe) or (itemChanged shr 3 and 0x70) or (flags and 0x1c00)
            )
        }
    }
}
