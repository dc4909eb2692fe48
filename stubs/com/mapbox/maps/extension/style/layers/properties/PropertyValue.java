// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.layers.properties.PropertyValue (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.layers.properties;

public final class PropertyValue<T> {
    private final String propertyName;
    private final T value;

    public PropertyValue(String propertyName, T value) {
        this.propertyName = propertyName;
        this.value = value;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public T getValue() {
        return value;
    }
}
