// Stand-in for the Mapbox Maps SDK gesture extension functions (GesturesUtils) (not served here): only the members the app calls.
@file:JvmName("GesturesUtils")

package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

val MapView.gestures: GesturesPlugin
    get() = getGesturesPlugin()

fun MapboxMap.gesturesPlugin(block: GesturesPlugin.() -> Any?): Any? = getGestures().block()

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = getGestures().addOnMapClickListener(listener)

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) = getGestures().removeOnMapClickListener(listener)
