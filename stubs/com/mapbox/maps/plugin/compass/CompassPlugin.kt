// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.compass.CompassPlugin (not served here): only the members the app calls.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.plugin.compass.generated.CompassSettings

class CompassPlugin {
    val settings = CompassSettings()

    fun updateSettings(block: CompassSettings.() -> Unit) {
        settings.block()
    }
}
