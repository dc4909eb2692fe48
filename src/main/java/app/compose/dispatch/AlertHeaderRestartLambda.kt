package app.compose.dispatch

import androidx.compose.runtime.Composer
import app.ui.a0_2
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

/** Restarts an asset's alert header ([kind] 17) with the flags it was first called with. */
class AlertHeaderRestartLambda(
    private val fragment: GeofenceAssetListFragment,
    private val asset: Asset,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is ignored. The restart reuses the first call's changed flags with the lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) =
        GeofenceAssetListFragment.showAlertHeader(fragment, asset, a0_2.of(composer), j1.c_2.E0(changed or 1))
}
