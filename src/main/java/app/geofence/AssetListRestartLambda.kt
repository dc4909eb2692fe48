/*
 * Keeps every argument of one GeofenceAssetListFragment.showAssetList call so that the call can be
 * repeated later with whatever composer is passed in. invoke forwards the stored values as they
 * are, except that changed first gets its lowest bit set.
 */
package app.geofence

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sharingstates.LinkSharingActiveState
import app.ui.a0_2
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

/** Restarts the geofence's asset list ([kind] 7) with the arguments it was first called with. */
class AssetListRestartLambda(
    private val fragment: GeofenceAssetListFragment,
    private val listState: LinkSharingActiveState,
    private val modifier: Modifier,
    private val refresh: () -> Unit,
    private val itemCallback: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets bit 0, so 0 becomes 1 and 6 becomes 7, before the value goes through E0.
     * The composer goes through a0_2.of, and defaults is passed exactly as stored.
     */
    override fun invoke(composer: Composer, force: Int) = GeofenceAssetListFragment.showAssetList(
        fragment, listState, modifier, refresh, itemCallback, a0_2.of(composer), j1.c_2.E0(changed or 1), defaults
    )
}
