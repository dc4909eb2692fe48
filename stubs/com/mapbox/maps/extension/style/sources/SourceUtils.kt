// Stand-in for the Mapbox Maps SDK source extension functions (SourceUtils) (not served here): only the members the app calls.
@file:JvmName("SourceUtils")

package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

fun Style.addSource(source: Source) {
    source.bindTo(this)
}

fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getStyleSource(sourceId) as? T
