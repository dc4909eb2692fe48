package app.fleet.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.geofence.AssetListViewModelAction
import app.locationsharing.LinkListState
import app.sharingstates.LinkSharingActiveState
import app.ui.a0_2
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel

/**
 * The refreshable box's content on the geofence's asset list: the loaded assets, whose end loads
 * the next page.
 */
class ScreenContentLambda(
    private val fragment: GeofenceAssetListFragment,
    private val uiState: LinkListState,
    private val model: GeofenceAssetListViewModel,
    private val callback: (String) -> Unit,
    private val changed: Int,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * Only bits 0x380 of the caller's changed flags are passed on; for example, 0x3FF gives 0x380.
     * uiState must be a LinkSharingActiveState, or the cast throws ClassCastException.
     */
    override fun invoke(scope: BoxScope, composer: Composer, force: Int) {
        // Bit 2 of the defaults: no modifier was passed.
        GeofenceAssetListFragment.showAssetList(
            fragment, uiState as LinkSharingActiveState, null, AssetListViewModelAction(1, model), callback,
            a0_2.of(composer), changed and 0x380, 2
        )
    }
}
