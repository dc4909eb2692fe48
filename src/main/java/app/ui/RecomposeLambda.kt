package app.ui

import androidx.compose.runtime.Composer
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment

/** Restarts the asset list's loading spinner ([kind] 7) with the flags it was first called with. */
class RecomposeLambda(private val changed: Int, private val kind: Int, private val fragment: GeofenceAssetListFragment) :
    (Composer, Int) -> Unit {
    /**
     * Bit 0 of changed is set before the call, and force is not used.
     */
    override fun invoke(composer: Composer, force: Int) =
        fragment.showLoading(a0_2.of(composer), j1.c_2.E0(changed or 1))
}
