/*
 * Runs the same follow check as CameraFollowCollector2, but inline and after a delay, and reads
 * the position and bearing straight from each combinedState pair.
 */
package app.maplocation

import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull

/**
 * Waits two seconds, clears [MapLocationTracker.followModeController] and then moves the camera
 * with each location while orientation following is active.
 */
class DelayedCameraFollow(
    private val controller: MapLocationTracker,
    private val mapView: MapView
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // cameraAnimation is cleared only after the full two seconds, so cancelling the caller
        // during the delay leaves it untouched.
        delay(2_000)
        controller.cameraAnimation = null
        controller.combinedState
            .filterNotNull()
            .collect { location ->
                if (controller.followModeFlow.value != MapboxLocationState.FOLLOWING_ORIENTATION) {
                    scope.cancel()
                    return@collect
                }

                // filterNotNull removes only null pairs, so a pair with a null position is skipped
                // here.
                mapView.getMapboxMap().setCamera(controller.buildCameraOptions(location.first ?: return@collect, location.second))
            }
    }
}
