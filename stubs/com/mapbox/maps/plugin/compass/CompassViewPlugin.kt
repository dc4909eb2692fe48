// Stand-in for the Mapbox Maps SDK compass accessor (not served here): only the members the app calls.
@file:JvmName("CompassViewPluginKt")

package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

val MapView.compass: CompassPlugin
    get() = getCompassPlugin()
