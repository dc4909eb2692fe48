/*
 * Fills a LazyListScope with one entry per element of items, each drawn by PaginatedItemsContent
 * through itemContent. When showSpinner is set, it also appends one trailing progress item.
 */
package app.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition

class LazyPaginatedColumn(
    val items: List<Any>,
    val showSpinner: Boolean,
    val itemContent: (LazyItemScope, Any?, PaginatedItemPosition, Composer, Int) -> Unit,
    val flags: Int
) :
    (LazyListScope) -> Unit {

    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        // No key function is given, so items are identified by their index, and every item reports
        // a null content type.
        lazyListScope.items(
            items.size,
            null,
            { _: Int -> null },
            composableLambdaInstance(-1091073711, true, PaginatedItemsContent(items, items, itemContent, flags)))

        // The spinner is added after all items under a fixed key, so it always comes last in the
        // list.
        if (showSpinner)
            lazyListScope.item(
                key = "NextPageProgressSpinner",
                content = PaginatedColumnSingletons.nextPageProgressSpinner
            )

    }
}
