/*
 * Fits showAssetItem into the five-argument item slot of a paginated lazy list. Each row call
 * receives a scope, an item, a position and a composer, and only the item and the composer reach
 * the fragment.
 */
package app.geofence

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.a0_2
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

/** One row of the geofence's paginated asset list: the asset's item. */
class AssetListRowContent(
    private val fragment: GeofenceAssetListFragment,
    private val itemCallback: (String) -> Unit,
    private val changed: Int,
) : (LazyItemScope, Any?, PaginatedItemPosition, Composer, Int) -> Unit {
    /**
     * The item is cast to AssetWithProductGroup, so an item of any other type throws
     * ClassCastException. The flag arguments are fixed at 0, 0 and do not use the stored changed
     * value.
     */
    override fun invoke(scope: LazyItemScope, item: Any?, position: PaginatedItemPosition, composer: Composer, force: Int) =
        fragment.showAssetItem(item as AssetWithProductGroup, itemCallback, a0_2.of(composer), 0, 0)
}
