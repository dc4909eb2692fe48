// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.style.sources.Source (not served here): only the members the app calls.
package com.mapbox.maps.extension.style.sources;

import com.mapbox.maps.Style;

/** A style source, known by its id. */
public abstract class Source {
    private final String sourceId;
    private Style delegate;

    protected Source(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public abstract String getType();

    protected Style getDelegate() {
        return delegate;
    }

    public void bindTo(Style style) {
        this.delegate = style;
        style.addStyleSource(this);
    }
}
