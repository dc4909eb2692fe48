// Stand-in for the Mapbox Maps SDK attribution accessor (not served here): only the members the app calls.
@file:JvmName("AttributionUtils")

package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

val MapView.attribution: AttributionPlugin
    get() = getAttributionPlugin()
