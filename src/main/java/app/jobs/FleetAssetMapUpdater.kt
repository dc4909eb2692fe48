/*
 * Passes the map view to the view model's location tracker as a mode tap, and suspends until the
 * tracker's handler returns.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel
import com.mapbox.maps.MapView

class FleetAssetMapUpdater(private val viewModel: FleetAssetMapViewModel, private val mapView: MapView) {
    suspend operator fun invoke() {
        viewModel.locationTracker.handleModeTap(mapView)
    }
}
