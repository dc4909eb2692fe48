// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.sources.generated.GeoJsonSource (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.sources.generated;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.sources.Source;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A source of GeoJSON features; holds the features the app gives it. */
public final class GeoJsonSource extends Source {
    private FeatureCollection data;
    private final Map<String, Object> properties;

    private GeoJsonSource(Builder builder) {
        super(builder.sourceId);
        this.data = builder.data;
        this.properties = builder.properties;
    }

    @Override
    public String getType() {
        return "geojson";
    }

    public GeoJsonSource featureCollection(FeatureCollection value) {
        this.data = value;
        // Here a bound style is told of the new data before this method returns, whereas the SDK
        // may apply GeoJSON data asynchronously, so a map query made right after the call can
        // still see the old features.
        if (getDelegate() != null) {
            getDelegate().sourceChanged(this);
        }
        return this;
    }

    /** The features now in the source, empty until data is set. */
    public List<Feature> getFeatures() {
        if (data == null || data.features() == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(data.features());
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public static final class Builder {
        private final String sourceId;
        private FeatureCollection data;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder(String sourceId) {
            this.sourceId = sourceId;
        }

        public Builder featureCollection(FeatureCollection value) {
            this.data = value;
            return this;
        }

        public Builder cluster(boolean value) {
            properties.put("cluster", value);
            return this;
        }

        public Builder clusterRadius(long value) {
            properties.put("clusterRadius", value);
            return this;
        }

        public Builder tolerance(double value) {
            properties.put("tolerance", value);
            return this;
        }

        public Builder clusterProperty(String name, Expression operator, Expression map) {
            properties.put("clusterProperties." + name, Collections.unmodifiableList(java.util.Arrays.asList(operator, map)));
            return this;
        }

        public GeoJsonSource build() {
            return new GeoJsonSource(this);
        }
    }
}
