// Stand-in for the Mapbox Maps SDK style extension (StyleExtensionImpl and style()) (not served here): only the members the app calls.
package com.mapbox.maps.extension.style

import com.mapbox.maps.extension.style.sources.Source

/** A style to load: its URI and the sources to add once it has loaded. */
class StyleExtensionImpl private constructor(builder: Builder) {
    val styleUri: String = builder.styleUri
    val sources: List<Source> = builder.sources.toList()

    class Builder(val styleUri: String) {
        internal val sources = mutableListOf<Source>()

        fun addSource(source: Source) {
            sources.add(source)
        }

        fun build(): StyleExtensionImpl = StyleExtensionImpl(this)
    }
}

fun style(styleUri: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleExtensionImpl =
    StyleExtensionImpl.Builder(styleUri).apply(block).build()
