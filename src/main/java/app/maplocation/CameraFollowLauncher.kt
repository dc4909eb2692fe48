package app.maplocation

import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

/**
 * Collects location updates and moves the camera with them while orientation following is active.
 */
class CameraFollowLauncher(
    private val controller: MapLocationTracker,
    private val mapView: MapView
) {
    /**
     * Runs until the collector cancels the scope, when orientation following ends; null locations
     * are skipped.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.combinedState
            .mapNotNull { (point, bearing) -> point?.let { LocatedValue(it, bearing) } }
            .collect(CameraFollowCollector2(controller, scope, mapView))
    }
}
