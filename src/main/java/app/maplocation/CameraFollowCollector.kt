/*
 * Moves the map camera to each collected located value, but only while the tracker's follow mode
 * is FOLLOWING_LOCATION; once it is not, the collecting scope is cancelled and the camera stays
 * where it was.
 */
package app.maplocation

import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class CameraFollowCollector(
    private val locationTracker: MapLocationTracker,
    private val scope: CoroutineScope,
    private val mapView: MapView
) : FlowCollector<LocatedValue> {
    override suspend fun emit(value: LocatedValue) {
        updateCamera(value)
    }

    suspend fun updateCamera(position: LocatedValue) {
        // yield lets a scope that is already cancelled stop here with a cancellation exception,
        // before the follow check or another camera move.
        yield()
        // Stop collecting once the map no longer follows the location
        if (locationTracker.followModeFlow.value != MapboxLocationState.FOLLOWING_LOCATION) {
            scope.cancel()
            return
        }
        mapView.mapboxMap.setCamera(
            locationTracker.buildCameraOptions(
                position.position,
                null
            )
        )
    }
}
