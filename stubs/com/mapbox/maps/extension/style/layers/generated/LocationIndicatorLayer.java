// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public final class LocationIndicatorLayer extends Layer {
    public LocationIndicatorLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    @Override
    public String getType() {
        return "location-indicator";
    }
}
