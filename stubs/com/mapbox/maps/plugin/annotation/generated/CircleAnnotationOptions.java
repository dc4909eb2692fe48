// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;

public final class CircleAnnotationOptions {
    private String circleColor;
    private String circleStrokeColor;
    private Double circleStrokeWidth;
    private Double circleRadius;
    private Point point;

    public CircleAnnotationOptions withCircleColor(String color) {
        this.circleColor = color;
        return this;
    }

    public CircleAnnotationOptions withCircleStrokeColor(String color) {
        this.circleStrokeColor = color;
        return this;
    }

    public CircleAnnotationOptions withCircleStrokeWidth(double width) {
        this.circleStrokeWidth = width;
        return this;
    }

    public CircleAnnotationOptions withCircleRadius(double radius) {
        this.circleRadius = radius;
        return this;
    }

    public CircleAnnotationOptions withPoint(Point point) {
        this.point = point;
        return this;
    }

    public String getCircleColor() {
        return circleColor;
    }

    public String getCircleStrokeColor() {
        return circleStrokeColor;
    }

    public Double getCircleStrokeWidth() {
        return circleStrokeWidth;
    }

    public Double getCircleRadius() {
        return circleRadius;
    }

    public Point getPoint() {
        return point;
    }
}
