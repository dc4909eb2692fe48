package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.fleet.model.FleetListTelemetryItem
import com.bumptech.glide.e_2

/** The lazy row's items ([kind] 13, an asset card's chips): one telemetry chip per item. */
class ItemsContent(val kind: Int, val items: List<FleetListTelemetryItem>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Items get no key, so item state follows position in the list rather than the item
        // itself.
        scope.items(items) { item -> e_2.K(item, currentComposer, 0) }
    }
}
