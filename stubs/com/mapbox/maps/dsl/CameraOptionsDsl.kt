// Stand-in for the Mapbox Maps SDK cameraOptions builder function (not served here): only the members the app calls.
@file:JvmName("CameraOptionsKtxKt")

package com.mapbox.maps.dsl

import com.mapbox.maps.CameraOptions

fun cameraOptions(block: CameraOptions.Builder.() -> Unit): CameraOptions =
    CameraOptions.Builder().apply(block).build()
