/*
 * Moves the map camera to each emitted position and bearing while follow mode is
 * FOLLOWING_ORIENTATION, and CameraFollowLauncher feeds it the non-null positions from
 * combinedState.
 */
package app.maplocation

import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class CameraFollowCollector2(
    private val controller: MapLocationTracker,
    private val scope: CoroutineScope,
    private val mapView: MapView
) : FlowCollector<LocatedValue> {

    override suspend fun emit(value: LocatedValue) {
        handleLocation(value)
    }

    suspend fun handleLocation(location: LocatedValue) {
        // Let other work run before reading the current follow mode.
        yield()
        // In any other mode the scope passed in is cancelled and the value is skipped, so the
        // camera stays where it is.
        if (controller.followModeFlow.value != MapboxLocationState.FOLLOWING_ORIENTATION) {
            scope.cancel()
            return
        }

        mapView.getMapboxMap().setCamera(controller.buildCameraOptions(location.position, location.bearing))
    }
}
