package app.geofence

import androidx.compose.runtime.Composable
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

/** Renders one item of the paginated asset list through the fragment's item composable. */
internal class AssetItemContent(
    private val fragment: GeofenceAssetListFragment,
    private val content: (String) -> Unit,
) {
    @Composable
    operator fun invoke(group: AssetWithProductGroup, position: PaginatedItemPosition) {
        // content is passed through unchanged as the item's string callback.
        fragment.showAssetItem(group, content)
    }
}
