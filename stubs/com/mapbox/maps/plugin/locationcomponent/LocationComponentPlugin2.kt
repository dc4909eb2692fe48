// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin2 (not served here): only the members the app calls.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2

/**
 * The user-location puck. While enabled, its position is the device's last known location
 * (from the platform LocationManager), told to each position and bearing listener as it is
 * added; without a location or the permission, the listeners are told nothing.
 */
class LocationComponentPlugin2(private val mapView: MapView) {
    /**
     * Told once, on adding; the SDK tells them at each location update.
     */
    private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()
    val settings2 = LocationComponentSettings2()
    var enabled = false
    var locationPuck: LocationPuck2D? = null

    fun updateSettings2(block: LocationComponentSettings2.() -> Unit) {
        settings2.block()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
        lastKnownLocation()?.let { listener.onIndicatorPositionChanged(Point.fromLngLat(it.longitude, it.latitude)) }
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.remove(listener)
    }

    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners.add(listener)
        val location = lastKnownLocation()
        if (location != null && settings2.puckBearingEnabled) {
            // Course bearing whatever puckBearingSource says; the SDK reads HEADING from the
            // compass.
            listener.onIndicatorBearingChanged(location.bearing.toDouble())
        }
    }

    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners.remove(listener)
    }

    private fun lastKnownLocation(): Location? {
        if (!enabled) return null
        val manager = mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (noPermission: SecurityException) {
            null
        }
    }
}
