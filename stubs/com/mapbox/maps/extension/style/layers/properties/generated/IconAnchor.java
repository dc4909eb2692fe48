// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum IconAnchor {
    CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
