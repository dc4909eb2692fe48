// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.generated.RasterLayer (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public final class RasterLayer extends Layer {
    public RasterLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    @Override
    public String getType() {
        return "raster";
    }
}
