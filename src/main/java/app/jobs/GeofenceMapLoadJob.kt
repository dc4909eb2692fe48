/*
 * Passes the map view to the view model's location tracker through handleModeTapFromPrevious.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel
import com.mapbox.maps.MapView

suspend fun geofenceMapLoadJob(viewModel: GeofenceMapViewModel, mapView: MapView) {
    val config = viewModel.locationTracker
    config.handleModeTapFromPrevious(mapView)
}
