// Stand-in for the Mapbox Maps SDK layer extension functions (LayerUtils) (not served here): only the members the app calls.
@file:JvmName("LayerUtils")

package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

fun Style.addLayer(layer: Layer) {
    layer.bindTo(this)
}

fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId)
