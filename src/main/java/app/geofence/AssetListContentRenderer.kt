/*
 * Acts as a composable lambda that draws one asset row through the fragment, in compact or
 * expanded form. Its own force argument is ignored; the captured changed value, with its lowest
 * bit set, and defaults are passed on instead.
 */
package app.geofence

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.a0_2
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

class AssetListContentRenderer(
    private val fragment: GeofenceAssetListFragment,
    private val asset: AssetWithProductGroup,
    private val modifier: Modifier,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Index 0 picks the compact row, and every other index picks the expanded one.
        if (index == 0) {
            fragment.showAssetItemCompact(this.asset, this.modifier, this.onClick, a0_2.of(composer), j1.c_2.E0(changed or 1), defaults)
        } else {
            fragment.showAssetItemExpanded(this.asset, this.modifier, this.onClick, a0_2.of(composer), j1.c_2.E0(changed or 1), defaults)
        }
    }
}
