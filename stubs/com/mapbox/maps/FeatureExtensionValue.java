// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.FeatureExtensionValue (not served here): only the members the app calls.
package com.mapbox.maps;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Feature;
import java.util.List;

public final class FeatureExtensionValue {
    private final Value value;
    private final List<Feature> featureCollection;

    public FeatureExtensionValue(Value value, List<Feature> featureCollection) {
        this.value = value;
        this.featureCollection = featureCollection;
    }

    public Value getValue() {
        return value;
    }

    public List<Feature> getFeatureCollection() {
        return featureCollection;
    }
}
