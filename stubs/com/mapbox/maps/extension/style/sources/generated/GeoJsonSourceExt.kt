// Stand-in for the Mapbox Maps SDK geoJsonSource builder function (not served here): only the members the app calls.
@file:JvmName("GeoJsonSourceKt")

package com.mapbox.maps.extension.style.sources.generated

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
