/*
 * Chooses between two card bodies by kind: 0 passes the header fields and loading state to one
 * renderer, and any other value shows FleetAssetList with the asset items, callbacks and padding.
 */
package app.fleet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.fleet.model.FleetListAssetItem
import com.ibm.icu.impl.u3_2
import java.time.Instant

@Composable
fun CardContentWrapper(kind: Int, isExpanded: Boolean, isLoading: Boolean, onAction: () -> Unit, modifier: Modifier, icon: Painter?, title: String?, subtitle: String?, lastUpdate: Instant?, assetItems: List<FleetListAssetItem>, onActionLambda: (Int, FleetListAssetItem) -> Any, onDismissCallback: () -> Unit, contentPadding: PaddingValues?) {
    // With kind 0, the asset items, item callback, dismiss callback and padding are ignored.
    when (kind) {
        0 -> u3_2.q(isExpanded, icon, title, modifier, subtitle, lastUpdate, isLoading, onAction)
        else -> FleetAssetList(assetItems, isExpanded, onActionLambda, isLoading, onAction, onDismissCallback, modifier, contentPadding)
    }
}
