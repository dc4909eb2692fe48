// Stand-in for the Mapbox Maps SDK annotations accessor (not served here): only the members the app calls.
@file:JvmName("AnnotationPluginImplKt")

package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

val MapView.annotations: AnnotationPlugin
    get() = getAnnotationPlugin()
