package app.fleet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fleet.model.FleetListAssetItem
import app.jobs.AssetViewStates
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The fleet's assets, one row each (fleet id, else id); a tap hands the row's item to
 * [onAssetClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FleetAssetListScreen(onAssetClick: (Any?) -> Any?) {
    val viewModel: FleetAssetListViewModel = viewModel()
    val state by (viewModel.internalAssetStream as StateFlow<Any?>).collectAsState()
    val assets = ((state as? AssetViewStates.Assets)?.assets as? List<*>).orEmpty()
    LazyColumn {
        items(assets) { entry ->
            val withGroup = entry as? AssetWithProductGroup
            val asset = withGroup?.asset ?: entry as? Asset
            if (asset != null) {
                val item = FleetListAssetItem(asset, withGroup?.productGroup, emptyList<Any>(), null)
                Text(
                    text = asset.fleetId ?: asset.id,
                    modifier = Modifier.fillMaxWidth().clickable { onAssetClick(item) }.padding(16.dp)
                )
                HorizontalDivider()
            }
        }
    }
}
