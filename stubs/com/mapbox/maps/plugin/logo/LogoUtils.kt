// Stand-in for the Mapbox Maps SDK logo accessor (not served here): only the members the app calls.
@file:JvmName("LogoUtils")

package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

val MapView.logo: LogoPlugin
    get() = getLogoPlugin()
