package app.maplocation

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.Cancelable
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * Feeds puck position and bearing into flows and drives the camera from them; a manual pan drops
 * any follow mode.
 */
class MapLocationTracker(
    private val context: Context,
    private val scope: CoroutineScope
) : OnIndicatorPositionChangedListener,
    OnIndicatorBearingChangedListener,
    OnMoveListener {

    // Holds current camera animation
    internal var cameraAnimation: Cancelable? = null

    // Tracks whether and how camera follows user location
    internal val followModeState: MutableStateFlow<MapboxLocationState> = MutableStateFlow(
        MapboxLocationState.NOT_FOLLOWING)
    /**
     * Read-only view so only this class changes the follow mode.
     */
    val followModeFlow: StateFlow<MapboxLocationState> = followModeState

    // Latest known user location
    private val lastPoint: MutableStateFlow<Point?> = MutableStateFlow(null)
    // Latest known user bearing
    private val lastBearing: MutableStateFlow<Double?> = MutableStateFlow(null)

    // Combined state for location and bearing
    val combinedState = combine(lastPoint, lastBearing) { point, bearing -> point to bearing }

    // Builds camera options with current zoom level
    internal fun buildCameraOptions(point: Point, bearing: Double?): CameraOptions =
        CameraOptions.Builder()
            .center(point)
            .bearing(bearing)
            .zoom(ZOOM_LEVEL)
            .build()

    // Flyto current location and follow location
    suspend fun flyToCurrentLocation(map: MapView) {
        // Cancel any existing camera animation
        cameraAnimation?.cancel()

        // Show user location
        enableLocationPuck(map)

        // Set follow mode
        followModeState.value = MapboxLocationState.FOLLOWING_LOCATION

        // Wait for the first known location
        val point = lastPoint.filterNotNull().first()

        // Perform camera fly-to animation
        cameraAnimation = map.getMapboxMap().flyTo(
            buildCameraOptions(point, MAP_BEARING_ZERO),
            mapAnimationOptions { duration(FLY_DURATION) }
        )

        // Keep the camera on the user location after the fly animation ends
        scope.launch {
            // Waiting out the fly animation keeps per-fix setCamera calls from cancelling the 2000
            // ms flight; a tap or gesture during the wait is still seen by takeWhile on the first
            // point.
            delay(FLY_DURATION)
            // The collector ends on the first point after the mode leaves FOLLOWING_LOCATION, so a
            // stale job never fights a newer mode's camera updates.
            lastPoint.filterNotNull()
                .takeWhile { followModeState.value == MapboxLocationState.FOLLOWING_LOCATION }
                .collect { map.getMapboxMap().setCamera(CameraOptions.Builder().center(it).build()) }
        }
    }

    // Starts user orientation follow
    private fun startOrientationFollow(map: MapView) {
        // Cancel any existing camera animation
        cameraAnimation?.cancel()

        // Show user location
        enableLocationPuck(map)

        // Set follow mode
        followModeState.value = MapboxLocationState.FOLLOWING_ORIENTATION

        // Launch update jobs
        scope.launch {
            // Updates on either a new point or a new bearing; emissions with no point yet are
            // skipped, and the job ends once the mode changes.
            combinedState
                .takeWhile { followModeState.value == MapboxLocationState.FOLLOWING_ORIENTATION }
                .collect { (point, bearing) ->
                    if (point != null) map.getMapboxMap().setCamera(buildCameraOptions(point, bearing))
                }
        }
    }

    // Handles mode tap according to current state
    suspend fun handleModeTap(map: MapView) {
        // Taps cycle NOT_FOLLOWING to location, location to orientation, and orientation back to
        // location.
        when (followModeState.value) {
            MapboxLocationState.NOT_FOLLOWING -> flyToCurrentLocation(map)
            MapboxLocationState.FOLLOWING_LOCATION -> startOrientationFollow(map)
            MapboxLocationState.FOLLOWING_ORIENTATION -> flyToCurrentLocation(map)
        }
    }
    // Re-applies the current follow mode
    suspend fun handleModeTapFromPrevious(map: MapView) {
        // Unlike handleModeTap this keeps the current mode instead of advancing it, and does
        // nothing when not following.
        when (followModeState.value) {
            MapboxLocationState.FOLLOWING_LOCATION -> flyToCurrentLocation(map)
            MapboxLocationState.FOLLOWING_ORIENTATION -> startOrientationFollow(map)
            else -> Unit
        }
    }

    // Displays user location with custom puck and bearing icon
    private fun enableLocationPuck(map: MapView) {
        val logger = d_2.f
        if (logger != null && logger.enabled) Log.d(logger.tag, "Attempting to show user location on map")

        val loc = map.location2
        // Every follow start calls this, so listeners are added again on each tap.
        loc.enabled = true

        // Load bearing icon from drawable
        val bearingIcon = ContextCompat.getDrawable(context, R.drawable.ic_my_location_bearing)
            ?.apply { alpha = BEARING_ICON_ALPHA }

        // Create and apply location puck with bearing image
        val puck2D = loc.createDefault2DPuck(context, true)
        puck2D.bearingImage = bearingIcon
        loc.locationPuck = puck2D

        // Update settings and add listeners
        loc.updateSettings2 { puckBearingEnabled = true }
        // These listeners are the only writers of lastPoint and lastBearing; without them fly-to
        // waits forever for a first point.
        loc.addOnIndicatorPositionChangedListener(this)
        loc.addOnIndicatorBearingChangedListener(this)

        // Detect manual gesture to disable follow
        map.getMapboxMap().gesturesPlugin { addOnMoveListener(this@MapLocationTracker) }
    }

    // Update location tracker when puck position changes
    override fun onIndicatorPositionChanged(point: Point) {
        lastPoint.value = point
    }

    // Update location tracker when puck bearing changes
    override fun onIndicatorBearingChanged(bearing: Double) {
        lastBearing.value = bearing
    }

    // Disables follow mode on manual move
    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Setting NOT_FOLLOWING makes the running follow collector stop at its next emission.
        followModeState.value = MapboxLocationState.NOT_FOLLOWING
        // Returning false leaves the gesture to the map, so the pan still happens.
        return false
    }

    // Placeholder for custom move handling
    override fun onMoveBegin(detector: MoveGestureDetector) = Unit

    // Placeholder for custom move handling
    override fun onMoveEnd(detector: MoveGestureDetector) = Unit

    // Camera and puck constants
    companion object {
        private const val ZOOM_LEVEL = 14.0
        private const val FLY_DURATION = 2000L
        /**
         * Fly-to always points north; only orientation follow uses the device bearing.
         */
        private const val MAP_BEARING_ZERO = 0.0
        /**
         * Alpha on the 0 to 255 drawable scale, about 59% opaque.
         */
        private const val BEARING_ICON_ALPHA = 150
    }
}
