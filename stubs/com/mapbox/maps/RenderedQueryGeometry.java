// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.RenderedQueryGeometry (not served here): only the members the app calls.
package com.mapbox.maps;

public final class RenderedQueryGeometry {
    private final ScreenBox box;

    public RenderedQueryGeometry(ScreenBox box) {
        this.box = box;
    }

    /**
     * A point is kept as a zero-size box here; the SDK keeps a point as a separate kind of
     * geometry.
     */
    public RenderedQueryGeometry(ScreenCoordinate point) {
        this.box = new ScreenBox(point, point);
    }

    public ScreenBox getScreenBox() {
        return box;
    }
}
