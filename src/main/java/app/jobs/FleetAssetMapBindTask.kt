/*
 * Passes the map view to the view model's location tracker through handleModeTapFromPrevious and
 * returns when it finishes.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel
import com.mapbox.maps.MapView

class FleetAssetMapBindTask(
    private val viewModel: FleetAssetMapViewModel,
    private val mapView: MapView
) {
    suspend fun run() {
        viewModel.locationTracker.handleModeTapFromPrevious(mapView)
    }
}
