package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlinx.coroutines.flow.collectLatest

/** Collects the selected-asset flow to sync pin selection state and show detail popups. */
internal class MapStateCollector(
    private val fragment: GeofenceMapFragment,
) {
    /**
     * A null selection clears selectedId and is still passed to showAssetPopup, so that call must
     * accept null.
     */
    suspend operator fun invoke() {
        fragment.mapViewModel.selectedAsset.collectLatest(action = {
            fragment.selectedId = it?.id
            fragment.showAssetPopup(it)
        })
    }
}
