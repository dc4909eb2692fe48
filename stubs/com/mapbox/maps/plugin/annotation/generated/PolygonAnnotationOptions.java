// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import java.util.List;

public final class PolygonAnnotationOptions {
    private String fillColor;
    private Double fillOpacity;
    private List<List<Point>> points;

    public PolygonAnnotationOptions withFillColor(String color) {
        this.fillColor = color;
        return this;
    }

    public PolygonAnnotationOptions withFillOpacity(double opacity) {
        this.fillOpacity = opacity;
        return this;
    }

    public PolygonAnnotationOptions withPoints(List<List<Point>> points) {
        this.points = points;
        return this;
    }

    public String getFillColor() {
        return fillColor;
    }

    public Double getFillOpacity() {
        return fillOpacity;
    }

    public List<List<Point>> getPoints() {
        return points;
    }
}
