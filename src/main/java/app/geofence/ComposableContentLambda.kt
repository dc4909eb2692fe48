package app.geofence

import androidx.compose.runtime.Composer
import app.ui.a0_2
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel

/**
 * Restarts a composable of the geofence's asset list with the arguments it was first called with:
 * [kind] 11 the screen ([value] its view model), 12 one asset row ([value] the asset).
 */
class ComposableContentLambda(
    private val fragment: GeofenceAssetListFragment,
    private val value: Any?,
    private val callback: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only 11 is tested. Every other kind, not just 12, takes the asset-row branch.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        // Here a null value is allowed. In the other branch a null or a non-asset value throws
        // ClassCastException.
        11 -> GeofenceAssetListFragment.showScreen(
            fragment, value as GeofenceAssetListViewModel?, callback, a0_2.of(composer), j1.c_2.E0(changed or 1), defaults
        )
        else -> fragment.showAssetItem(
            value as AssetWithProductGroup, callback, a0_2.of(composer), j1.c_2.E0(changed or 1), defaults
        )
    }
}
