// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import java.util.List;

public final class PolylineAnnotationOptions {
    private String lineColor;
    private Double lineWidth;
    private List<Point> points;

    public PolylineAnnotationOptions withLineColor(String color) {
        this.lineColor = color;
        return this;
    }

    public PolylineAnnotationOptions withLineWidth(double width) {
        this.lineWidth = width;
        return this;
    }

    public PolylineAnnotationOptions withPoints(List<Point> points) {
        this.points = points;
        return this;
    }

    public String getLineColor() {
        return lineColor;
    }

    public Double getLineWidth() {
        return lineWidth;
    }

    public List<Point> getPoints() {
        return points;
    }
}
