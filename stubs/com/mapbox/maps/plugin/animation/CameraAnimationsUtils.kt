// Stand-in for the Mapbox Maps SDK camera animation functions (CameraAnimationsUtils) (not served here): only the members the app calls.
@file:JvmName("CameraAnimationsUtils")

package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

/** Moves the camera to the end of the flight at once; there is nothing left to cancel. */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable {
    // animationOptions is ignored; the SDK animates.
    setCamera(cameraOptions)
    return Cancelable { }
}

/** Moves the camera to the end of the easing at once; there is nothing left to cancel. */
fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable {
    setCamera(cameraOptions)
    return Cancelable { }
}
