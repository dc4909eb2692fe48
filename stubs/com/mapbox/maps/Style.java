// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.Style (not served here): only the members the app calls.
package com.mapbox.maps;

import android.graphics.Bitmap;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A loaded map style: the JSON or URI it came from and the sources, layers and images the app
 * added to it. Nothing is drawn; the map reads these back (queries, tests).
 */
public final class Style {
    private final MapboxMap map;
    private final String styleJson;
    private final String styleUri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private TransitionOptions styleTransition;
    private Locale labelLocale;
    private boolean loaded;

    Style(MapboxMap map, String styleJson, String styleUri) {
        this.map = map;
        this.styleJson = styleJson;
        this.styleUri = styleUri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    void markLoaded() {
        loaded = true;
    }

    public boolean isStyleLoaded() {
        return loaded;
    }

    public String getStyleJSON() {
        return styleJson;
    }

    public String getStyleURI() {
        return styleUri;
    }

    public void addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
    }

    public boolean hasStyleImage(String imageId) {
        return images.containsKey(imageId);
    }

    public void setStyleTransition(TransitionOptions transitionOptions) {
        this.styleTransition = transitionOptions;
    }

    public TransitionOptions getStyleTransition() {
        return styleTransition;
    }

    public Locale getLabelLocale() {
        return labelLocale;
    }

    public void setLabelLocale(Locale locale) {
        this.labelLocale = locale;
    }

    /** Adds a source; an id already in use is refused, as the real style does. */
    public void addStyleSource(Source source) {
        // A repeated id throws here; the SDK's addStyleSource instead reports the error in its
        // returned Expected.
        if (sources.containsKey(source.getSourceId())) {
            throw new IllegalStateException("Source " + source.getSourceId() + " already exists");
        }
        sources.put(source.getSourceId(), source);
    }

    public Source getStyleSource(String sourceId) {
        return sources.get(sourceId);
    }

    public boolean styleSourceExists(String sourceId) {
        return sources.containsKey(sourceId);
    }

    /** Adds a layer on top of the others; an id already in use is refused. */
    public void addStyleLayer(Layer layer) {
        if (getStyleLayer(layer.getLayerId()) != null) {
            throw new IllegalStateException("Layer " + layer.getLayerId() + " already exists");
        }
        layers.add(layer);
    }

    public Layer getStyleLayer(String layerId) {
        for (Layer layer : layers) {
            if (layer.getLayerId().equals(layerId)) {
                return layer;
            }
        }
        return null;
    }

    /**
     * This gives copies of the app's Layer objects, where the SDK lists style layers as
     * StyleObjectInfo entries.
     */
    public List<Layer> getStyleLayers() {
        return new ArrayList<>(layers);
    }

    /** A source's data changed: the map settles again. */
    public void sourceChanged(Source source) {
        map.scheduleIdle();
    }
}
