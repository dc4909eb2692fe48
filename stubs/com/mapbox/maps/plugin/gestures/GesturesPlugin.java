// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.gestures.GesturesPlugin (not served here): only the members the app calls.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import java.util.ArrayList;
import java.util.List;

/** Gesture settings of a map and the click and move listeners the app registers. */
public final class GesturesPlugin {
    private final MapboxMap map;
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    /**
     * Move listeners are only stored in this stub, and nothing here ever calls them, whereas the
     * SDK calls onMoveBegin, onMove and onMoveEnd as the user drags the map.
     */
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    /**
     * These gesture flags are only stored and returned here, and no gesture reads them, whereas in
     * the SDK turning one off stops the user from making that gesture on the map.
     */
    private boolean rotateEnabled = true;
    private boolean pitchEnabled = true;
    private boolean scrollEnabled = true;
    private boolean quickZoomEnabled = true;
    private boolean pinchToZoomEnabled = true;
    private boolean doubleTapToZoomInEnabled = true;

    public GesturesPlugin(MapboxMap map) {
        this.map = map;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnMoveListener(OnMoveListener listener) {
        moveListeners.remove(listener);
    }

    /** Tells the click listeners, newest first, until one consumes the click. */
    public void dispatchClick(Point point) {
        List<OnMapClickListener> listeners = new ArrayList<>(clickListeners);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).onMapClick(point)) {
                return;
            }
        }
    }

    public boolean getRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public boolean getPitchEnabled() {
        return pitchEnabled;
    }

    public void setPitchEnabled(boolean enabled) {
        pitchEnabled = enabled;
    }

    public boolean getScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public boolean getQuickZoomEnabled() {
        return quickZoomEnabled;
    }

    public void setQuickZoomEnabled(boolean enabled) {
        quickZoomEnabled = enabled;
    }

    public boolean getPinchToZoomEnabled() {
        return pinchToZoomEnabled;
    }

    public void setPinchToZoomEnabled(boolean enabled) {
        pinchToZoomEnabled = enabled;
    }

    public boolean getDoubleTapToZoomInEnabled() {
        return doubleTapToZoomInEnabled;
    }

    public void setDoubleTapToZoomInEnabled(boolean enabled) {
        doubleTapToZoomInEnabled = enabled;
    }
}
