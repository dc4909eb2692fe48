/*
 * Holds every argument of one PaginatedColumn call so the composer can run that call again.
 * Invoking it repeats the call with the stored values and the given composer.
 */
package app.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition

class PaginatedListContent(
    val items: List<Any>,
    val showSpinner: Boolean,
    val onLoadMore: () -> Unit,
    val itemContent: (LazyItemScope, Any?, PaginatedItemPosition, Composer, Int) -> Unit,
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val flags: Int,
    val spacing: Dp,
    val changed: Int,
    val defaults: Int
    ) :
    (Composer, Int) -> Unit {

    // Runs the paginated column again with the arguments it was first called with
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed value, with its lowest bit set, goes through
        // ComposerUtils.updateChangedFlags, while defaults is passed unchanged.
        PaginatedColumn(
            items,
            showSpinner,
            onLoadMore,
            itemContent,
            modifier,
            contentPadding,
            flags,
            spacing,
            composer,
            ComposerUtils.updateChangedFlags(this.changed or 1),
            defaults
        )
    }
}
