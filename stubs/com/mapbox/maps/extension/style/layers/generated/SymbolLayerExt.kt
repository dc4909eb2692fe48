// Stand-in for the Mapbox Maps SDK symbolLayer builder function (not served here): only the members the app calls.
@file:JvmName("SymbolLayerKt")

package com.mapbox.maps.extension.style.layers.generated

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayerDsl.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
