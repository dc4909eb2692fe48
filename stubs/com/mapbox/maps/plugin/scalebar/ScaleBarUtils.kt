// Stand-in for the Mapbox Maps SDK scalebar accessor (not served here): only the members the app calls.
@file:JvmName("ScaleBarUtils")

package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

val MapView.scalebar: ScaleBarPlugin
    get() = getScaleBarPlugin()
