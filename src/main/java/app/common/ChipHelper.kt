/*
 * Shows the filtered asset list from FleetFilteredAssetListViewModel. chip wraps the screen in a
 * composable lambda and runs it with the given composer. It passes 0 as the changed flags, so the
 * caller's changed and defaults are ignored. The screen shows rows only while the state is
 * AssetListLoaded. Reaching the last row triggers the pager's next load.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fleet.model.FleetListAssetItem
import app.fleet.ui.FleetAssetCard
import app.states.AssetListLoaded
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The filtered asset list screen (FleetFilteredAssetListViewModel's assets, one row each; a tap
 * hands the row's asset to onAssetClick; reaching the last row loads the next page), in the
 * composer-passing form lowered callers use. The view model comes from the hosting fragment.
 */
object ChipHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(modifier: Modifier?, onAssetClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier becomes the plain Modifier.
        val screen: @Composable () -> Unit = {
            FilteredAssetListScreen(modifier ?: Modifier, onAssetClick as (Any?) -> Any?)
        }
        (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FilteredAssetListScreen(modifier: Modifier, onAssetClick: (Any?) -> Any?) {
        // viewModel() resolves through the current ViewModelStoreOwner, which is the hosting
        // fragment here.
        val viewModel: FleetFilteredAssetListViewModel = viewModel()
        val state by (viewModel.assetListState as StateFlow<Any?>).collectAsState()
        // Any state other than AssetListLoaded, loading or error alike, renders an empty list.
        val loaded = state as? AssetListLoaded
        val items = loaded?.items.orEmpty()
        LazyColumn(modifier) {
            // An entry that is neither an AssetWithProductGroup nor a FleetListAssetItem still
            // takes an index but draws no row.
            itemsIndexed(items) { index, entry ->
                val asset = when (entry) {
                    is AssetWithProductGroup -> entry
                    is FleetListAssetItem -> AssetWithProductGroup(entry.asset, entry.productGroup)
                    else -> null
                }
                if (asset != null) {
                    // Plain AssetWithProductGroup entries get empty telemetry. The click always
                    // hands over an AssetWithProductGroup, never the list item.
                    FleetAssetCard(FleetListAssetItem(asset.asset, asset.productGroup, (entry as? FleetListAssetItem)?.telemetryListItem.orEmpty(), null)) { onAssetClick(asset) }
                }
                if (index == items.lastIndex && loaded?.hasNextPage == true) {
                    // Keyed on the list size, so each size loads the next page once. With 20
                    // items, composing row 19 loads once; after a page arrives and there are 40
                    // items, row 39 loads again.
                    LaunchedEffect(items.size) { viewModel.assetPager.loadNext() }
                }
            }
        }
    }
}
