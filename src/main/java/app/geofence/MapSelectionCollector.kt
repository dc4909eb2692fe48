package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected polygon from the ViewModel and hands it to the fragment.
 */
internal class MapSelectionCollector(
    private val fragment: GeofenceMapFragment,
) {
    /**
     * collectLatest cancels an unfinished handler when a newer polygon selection arrives.
     */
    suspend operator fun invoke() {
        fragment.mapViewModel.selectedPolygon.collectLatest(action = {
            fragment.handleSelectedPolygon(it)
        })
    }
}
