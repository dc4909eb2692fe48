package app.geofence

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.a0_2
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

/** The expanded row's body ([kind] 12) on the geofence's asset list: the compact body, then the asset's alert header. */
class ListJoiner(
    private val group: AssetWithProductGroup,
    private val kind: Int,
    private val fragment: GeofenceAssetListFragment,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        AssetIdCallback(7, group).invoke(scope, composer, changed)
        GeofenceAssetListFragment.showAlertHeader(fragment, group.asset, a0_2.of(composer), 0)
    }
}
