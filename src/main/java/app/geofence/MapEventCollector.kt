package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the map feature loading flag and initialises the asset layer visibility
 * once loading has finished after the initial zoom.
 */
internal class MapEventCollector(
    private val fragment: GeofenceMapFragment,
) {
    /**
     * With collectLatest, a newer loading flag cancels an unfinished handler, so only the latest
     * settled value initialises asset visibility.
     */
    suspend operator fun invoke() {
        // Skips while features are still loading or before the initial zoom completes; both must
        // be settled first.
        fragment.mapViewModel.isFeaturesLoading.collectLatest(action = {
            if (it || !fragment.initialZoomComplete) return@collectLatest
            fragment.initAssetsVisibility()
        })
    }
}
