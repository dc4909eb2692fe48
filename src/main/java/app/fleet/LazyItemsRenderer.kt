/*
 * Renders the telemetry item at each lazy-list index, skipping the work when the computed dirty
 * bits match and the composer is skipping.
 */
package app.fleet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.fleet.model.FleetListTelemetryItem

internal class LazyItemsRenderer(
    val kind: Int,
    private val items: List<FleetListTelemetryItem>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // For example, changed=128 with scope and index unchanged gives dirty=128|2|16=146, which
        // matches, so the group is skipped. With changed=0, dirty is 18 and the item is rendered.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        com.bumptech.glide.e_2.K(items[index], composer, (dirty and 0xe) shr 3 and 0xe)
    }
}
