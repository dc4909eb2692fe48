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
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.viewModel.selectedPolygon.collectLatest(action = {
            (GeofenceListInitializer(fragment, null) as suspend (List<*>?) -> Unit)(it)
        })
    }
}
