/*
 * Reacts to the map ViewModel's loading flag: the fetch-area menu item is enabled only while
 * nothing is loading and the root view is visible, and the boundary legend is redrawn for the
 * current zoom.
 */
package app.geofence

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlinx.coroutines.flow.collectLatest

/** Collects loading state changes and syncs the boundary legend / fetch-area button. */
internal class MapLoadingCollector(
    private val fragment: GeofenceMapFragment,
) {
    suspend operator fun invoke() {
        fragment.mapViewModel.isLoading.collectLatest(action = {
            fragment.optionsMenu?.findItem(R.id.menu_geofence_map_fetch_area)?.isEnabled = (!it && fragment.rootView?.isVisible() == true)
            fragment.drawBoundaryLegend(fragment.zoom)
        })
    }
}
