// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.animation.MapAnimationOptions (not served here): only the members the app calls.
package com.mapbox.maps.plugin.animation

/** How a camera change is animated; the stand-in map applies the end camera at once. */
class MapAnimationOptions private constructor(val duration: Long?, val startDelay: Long?) {

    class Builder {
        private var duration: Long? = null
        private var startDelay: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }

        fun startDelay(startDelay: Long) = apply { this.startDelay = startDelay }

        fun build() = MapAnimationOptions(duration, startDelay)
    }

    companion object {
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}
