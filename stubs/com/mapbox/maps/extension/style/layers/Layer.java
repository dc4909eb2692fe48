// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.Layer (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers;

import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.properties.PropertyValue;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import java.util.LinkedHashMap;
import java.util.Map;

/** A style layer: its id, its source and the properties the app set on it. */
public abstract class Layer {
    private final String layerId;
    private final String sourceId;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private Style delegate;

    protected Layer(String layerId, String sourceId) {
        this.layerId = layerId;
        this.sourceId = sourceId;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public abstract String getType();

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty$extension_style_publicRelease(PropertyValue<?> property) {
        // The property is only stored on the layer here; the Mapbox layer also sends it to the
        // style it is bound to.
        properties.put(property.getPropertyName(), property.getValue());
    }

    protected void set(String name, Object value) {
        properties.put(name, value);
    }

    public Layer visibility(Visibility visibility) {
        set("visibility", visibility);
        return this;
    }

    public Visibility getVisibility() {
        Object visibility = properties.get("visibility");
        return visibility == null ? Visibility.VISIBLE : (Visibility) visibility;
    }

    public void bindTo(Style style) {
        this.delegate = style;
        style.addStyleLayer(this);
    }
}
