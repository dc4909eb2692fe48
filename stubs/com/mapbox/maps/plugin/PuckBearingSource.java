// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.PuckBearingSource (not served here): only the members the app calls.
package com.mapbox.maps.plugin;

public enum PuckBearingSource {
    HEADING, COURSE
}
