package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import kotlinx.coroutines.flow.collectLatest

/** Collects the selected-asset flow to sync pin selection state and show detail popups. */
internal class MapStateCollector(
    private val fragment: GeofenceMapFragment,
) {
    /**
     * A null selection is still passed to the popup (AssetPopupShower), which then only closes the
     * open one.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.viewModel.selectedAsset.collectLatest(action = {
            (AssetPopupShower(fragment, null) as suspend (AssetWithProductGroup?) -> Unit)(it)
        })
    }
}
