/*
 * Draws the fleet's assets in Compose. FleetAssetListScreen reads the view model's asset stream
 * and keeps the assets only while its state is AssetViewStates.Assets. It turns each entry into a
 * FleetListAssetItem, which FleetAssetCard draws through ActionCard's content. A tap hands the
 * built item, not the raw entry, to the caller.
 */
package app.fleet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fleet.ActionCard
import app.fleet.model.FleetListAssetItem
import app.fleet.model.FleetListTelemetryItem
import app.jobs.AssetViewStates
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The fleet's assets, one asset card each; a tap hands the row's item to [onAssetClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FleetAssetListScreen(onAssetClick: (Any?) -> Any?) {
    val viewModel: FleetAssetListViewModel = viewModel()
    val state by (viewModel.internalAssetStream as StateFlow<Any?>).collectAsState()
    // Any other state, or assets that are not a list, gives an empty list, so no rows are drawn.
    val assets = ((state as? AssetViewStates.Assets)?.assets as? List<*>).orEmpty()
    LazyColumn {
        items(assets) { entry ->
            val withGroup = entry as? AssetWithProductGroup
            // An entry may be an AssetWithProductGroup or a bare Asset. A bare Asset gets no
            // product group, and any other entry draws no row.
            val asset = withGroup?.asset ?: entry as? Asset
            if (asset != null) {
                val item = FleetListAssetItem(asset, withGroup?.productGroup, emptyList<Any>(), null)
                FleetAssetCard(item) { onAssetClick(item) }
            }
        }
    }
}

/**
 * One asset's card in the stacked form ([ActionCard] variant 0): fleet id (else id), product group
 * and its image, the open actions and the telemetry strip; a tap calls [onClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FleetAssetCard(item: FleetListAssetItem, onClick: () -> Unit) {
    // An asset without a fleet id shows its id. Without a product group, the card gets an empty
    // name and an empty image url.
    val card = ActionCard(
        0,
        item.asset.fleetId ?: item.asset.id,
        item.productGroup?.getLocalizedName().orEmpty(),
        item.productGroup?.imageUrlSvg.orEmpty(),
        "",
        "",
        0,
        item.asset.totalAlertCount,
        item.telemetryListItem.orEmpty() as List<FleetListTelemetryItem>,
    )
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // with(card) makes the card the receiver that drawContent is called on, inside the
        // clickable full-width column.
        with(card) { drawContent() }
    }
    HorizontalDivider()
}
