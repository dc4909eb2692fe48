// Stand-in for the Mapbox Maps SDK location component accessors (LocationComponentUtils) (not served here): only the members the app calls.
@file:JvmName("LocationComponentUtils")

package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import com.mapbox.maps.MapView

val MapView.location2: LocationComponentPlugin2
    get() = getLocationComponentPlugin()

/** The default puck: no images of its own here; the app sets the bearing image it wants. */
fun LocationComponentPlugin2.createDefault2DPuck(context: Context, withBearing: Boolean = false): LocationPuck2D =
    LocationPuck2D(null, null, null)
