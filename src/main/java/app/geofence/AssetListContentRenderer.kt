package app.geofence

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

class AssetListContentRenderer(
    private val index: Int,
    private val fragment: GeofenceAssetListFragment,
    private val asset: AssetWithProductGroup,
    private val modifier: Modifier,
    private val onClick: (String) -> Unit,
) {
    @Composable
    fun renderContent() {
        // Index 0 draws AssetItem; any other index draws AlternateAssetItem with the same asset,
        // modifier and click handler.
        if (index == 0) {
            fragment.AssetItem(this.asset, this.modifier, this.onClick)
        } else {
            fragment.AlternateAssetItem(this.asset, this.modifier, this.onClick)
        }
    }
}
