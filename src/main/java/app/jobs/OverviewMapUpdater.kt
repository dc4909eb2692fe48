/*
 * Passes the map view it was built with to the view model's location tracker, so each update call
 * runs handleModeTapFromPrevious once.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import com.mapbox.maps.MapView

internal class OverviewMapUpdater(
    private val viewModel: OverviewViewModel,
    private val mapView: MapView,
) {
    suspend fun update() {
        val mapLocationTracker = viewModel.mapLocationTracker
        mapLocationTracker.handleModeTapFromPrevious(mapView)
    }
}
