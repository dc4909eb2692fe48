// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.MapboxMap (not served here): only the members the app calls.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.StyleExtensionImpl;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map controller of one MapView. It keeps the style and the camera the app sets, loads
 * styles on the main looper (as the real map does, after the caller returns), and tells the
 * app's observers and listeners of each event. Screen positions use the Web Mercator
 * projection (512-pixel world at zoom 0) over the view's size, with north up.
 */
public final class MapboxMap {
    public static final String MAP_LOADED = "map-loaded";
    public static final String MAP_IDLE = "map-idle";
    public static final String STYLE_LOADED = "style-loaded";
    public static final String CAMERA_CHANGED = "camera-changed";
    private static final double TILE_SIZE = 512.0;
    private static final double MAX_ZOOM = 22.0;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Observer>> observers = new LinkedHashMap<>();
    private final List<OnMapLoadedListener> mapLoadedListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> pendingStyleCallbacks = new ArrayList<>();
    private Style style;
    private Style loadingStyle;
    private Point center = Point.fromLngLat(0.0, 0.0);
    private EdgeInsets padding = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
    private double zoom;
    private double bearing;
    private double pitch;
    private boolean idleScheduled;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public GesturesPlugin getGestures() {
        return mapView.getGesturesPlugin();
    }

    // ---- style

    /** The loaded style, or null while none has loaded. */
    public Style getStyle() {
        return style != null && style.isStyleLoaded() ? style : null;
    }

    /** Runs the callback now if a style is loaded, otherwise once the next style loads. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = getStyle();
        if (loaded != null && loadingStyle == null) {
            onStyleLoaded.onStyleLoaded(loaded);
        } else {
            pendingStyleCallbacks.add(onStyleLoaded);
        }
    }

    public void loadStyleJson(String styleJson, Style.OnStyleLoaded onStyleLoaded) {
        load(new Style(this, styleJson, null), Collections.emptyList(), onStyleLoaded);
    }

    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        load(new Style(this, null, styleUri), Collections.emptyList(), onStyleLoaded);
    }

    public void loadStyle(StyleExtensionImpl styleExtension, Style.OnStyleLoaded onStyleLoaded) {
        // Only the extension's style URI and sources are used; the SDK's loadStyle also adds the
        // extension's layers and other style parts.
        load(new Style(this, null, styleExtension.getStyleUri()), styleExtension.getSources(), onStyleLoaded);
    }

    private void load(Style next, List<Source> sources, Style.OnStyleLoaded onStyleLoaded) {
        loadingStyle = next;
        // Loading is only a post to the main looper with no fetch or parse, so it never fails and
        // no style-load error is reported, unlike the SDK.
        handler.post(() -> {
            // A later load replaces this one before it finishes, as on a real map.
            if (loadingStyle != next) {
                return;
            }
            loadingStyle = null;
            style = next;
            for (Source source : sources) {
                source.bindTo(next);
            }
            next.markLoaded();
            if (onStyleLoaded != null) {
                onStyleLoaded.onStyleLoaded(next);
            }
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(pendingStyleCallbacks);
            pendingStyleCallbacks.clear();
            for (Style.OnStyleLoaded callback : waiting) {
                callback.onStyleLoaded(next);
            }
            dispatch(STYLE_LOADED);
            dispatch(MAP_LOADED);
            for (OnMapLoadedListener listener : new ArrayList<>(mapLoadedListeners)) {
                listener.onMapLoaded(new MapLoadedEventData(System.currentTimeMillis(), System.currentTimeMillis()));
            }
            scheduleIdle();
        });
    }

    // ---- events

    public void subscribe(Observer observer, List<String> events) {
        for (String event : events) {
            List<Observer> list = observers.get(event);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(event, list);
            }
            if (!list.contains(observer)) {
                list.add(observer);
            }
        }
    }

    public void unsubscribe(Observer observer, List<String> events) {
        for (String event : events) {
            List<Observer> list = observers.get(event);
            if (list != null) {
                list.remove(observer);
            }
        }
    }

    public void unsubscribe(Observer observer) {
        for (List<Observer> list : observers.values()) {
            list.remove(observer);
        }
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListeners.add(listener);
    }

    public void removeOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListeners.remove(listener);
    }

    private void dispatch(String type) {
        List<Observer> list = observers.get(type);
        if (list == null) {
            return;
        }
        // Events carry null data here, whereas the SDK's events carry their event data.
        Event event = new Event(type, null);
        for (Observer observer : new ArrayList<>(list)) {
            observer.notify(event);
        }
    }

    /** After a change, the map becomes idle once the main looper has run what was queued. */
    void scheduleIdle() {
        if (idleScheduled) {
            return;
        }
        idleScheduled = true;
        handler.post(() -> {
            idleScheduled = false;
            if (getStyle() != null) {
                dispatch(MAP_IDLE);
            }
        });
    }

    // ---- camera

    public CameraState getCameraState() {
        return new CameraState(center, padding, zoom, bearing, pitch);
    }

    /** Applies the options that are set; the others keep their values. */
    public void setCamera(CameraOptions options) {
        // Anchor is ignored and pitch is not limited here, unlike the SDK, which honours the
        // anchor and clamps pitch to its allowed range.
        if (options.getCenter() != null) {
            center = options.getCenter();
        }
        if (options.getPadding() != null) {
            padding = options.getPadding();
        }
        if (options.getZoom() != null) {
            zoom = Math.max(0.0, Math.min(MAX_ZOOM, options.getZoom()));
        }
        if (options.getBearing() != null) {
            bearing = options.getBearing();
        }
        if (options.getPitch() != null) {
            pitch = options.getPitch();
        }
        dispatch(CAMERA_CHANGED);
        scheduleIdle();
    }

    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding) {
        return cameraForCoordinates(coordinates, padding, null, null);
    }

    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding, Double bearing) {
        return cameraForCoordinates(coordinates, padding, bearing, null);
    }

    /** The camera that shows every coordinate inside the padded view; none gives empty options. */
    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding, Double bearing, Double pitch) {
        if (coordinates.isEmpty()) {
            return new CameraOptions.Builder().build();
        }
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (Point point : coordinates) {
            double x = worldX(point.longitude(), 1.0);
            double y = worldY(point.latitude(), 1.0);
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        EdgeInsets insets = padding != null ? padding : new EdgeInsets(0.0, 0.0, 0.0, 0.0);
        double width = Math.max(1.0, viewWidth() - insets.getLeft() - insets.getRight());
        double height = Math.max(1.0, viewHeight() - insets.getTop() - insets.getBottom());
        double scale = Math.min(width / Math.max(maxX - minX, 1e-12), height / Math.max(maxY - minY, 1e-12));
        double fitZoom = Math.max(0.0, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2.0)));
        Point middle = Point.fromLngLat(longitudeAt((minX + maxX) / 2.0, 1.0), latitudeAt((minY + maxY) / 2.0, 1.0));
        return new CameraOptions.Builder()
                .center(middle)
                .zoom(fitZoom)
                .bearing(bearing != null ? bearing : 0.0)
                .pitch(pitch != null ? pitch : 0.0)
                .padding(new EdgeInsets(0.0, 0.0, 0.0, 0.0))
                .build();
    }

    /**
     * Bearing, pitch and padding are ignored in both conversions below, which assume a flat
     * north-up map centred in the view; the SDK's projection accounts for all three.
     */
    public ScreenCoordinate pixelForCoordinate(Point point) {
        double scale = Math.pow(2.0, zoom);
        double x = worldX(point.longitude(), scale) - worldX(center.longitude(), scale) + viewWidth() / 2.0;
        double y = worldY(point.latitude(), scale) - worldY(center.latitude(), scale) + viewHeight() / 2.0;
        return new ScreenCoordinate(x, y);
    }

    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double scale = Math.pow(2.0, zoom);
        double x = worldX(center.longitude(), scale) + pixel.getX() - viewWidth() / 2.0;
        double y = worldY(center.latitude(), scale) + pixel.getY() - viewHeight() / 2.0;
        return Point.fromLngLat(longitudeAt(x, scale), latitudeAt(y, scale));
    }

    // ---- queries

    /**
     * Finds the point features of the given layers (all layers when none are named) whose
     * position on screen falls inside the queried box; hidden layers are skipped.
     */
    public void queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options, QueryFeaturesCallback callback) {
        // Runs the callback synchronously and matches only point features of GeoJSON sources by
        // their projected centre, whereas the SDK answers asynchronously and tests each feature's
        // rendered shape, such as icon and text bounds.
        List<QueriedFeature> found = new ArrayList<>();
        Style current = getStyle();
        if (current != null) {
            ScreenBox box = geometry.getScreenBox();
            List<String> layerIds = options != null ? options.getLayerIds() : null;
            for (Layer layer : current.getStyleLayers()) {
                if ((layerIds != null && !layerIds.contains(layer.getLayerId())) || layer.getVisibility() == Visibility.NONE) {
                    continue;
                }
                Source source = current.getStyleSource(layer.getSourceId());
                if (!(source instanceof GeoJsonSource)) {
                    continue;
                }
                for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
                    Geometry shape = feature.geometry();
                    if (!(shape instanceof Point)) {
                        continue;
                    }
                    ScreenCoordinate pixel = pixelForCoordinate((Point) shape);
                    if (pixel.getX() >= box.getMin().getX() && pixel.getX() <= box.getMax().getX()
                            && pixel.getY() >= box.getMin().getY() && pixel.getY() <= box.getMax().getY()) {
                        found.add(new QueriedFeature(feature, source.getSourceId(), null));
                    }
                }
            }
        }
        callback.run(Expected.ofValue(found));
    }

    /**
     * The point features a cluster of a GeoJSON source stands for. This map makes no clusters, so
     * it answers as the map does for a feature that is no cluster: with an error.
     */
    public void getGeoJsonClusterLeaves(String sourceIdentifier, Feature cluster, QueryFeatureExtensionCallback callback) {
        callback.run(Expected.ofError("Feature is not a cluster"));
    }

    // ---- projection helpers

    private double viewWidth() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : TILE_SIZE;
    }

    private double viewHeight() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : TILE_SIZE;
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * TILE_SIZE * scale;
    }

    private static double worldY(double latitude, double scale) {
        double lat = Math.max(-85.051128, Math.min(85.051128, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * TILE_SIZE * scale;
    }

    private static double longitudeAt(double x, double scale) {
        return x / (TILE_SIZE * scale) * 360.0 - 180.0;
    }

    private static double latitudeAt(double y, double scale) {
        double n = Math.PI - 2.0 * Math.PI * y / (TILE_SIZE * scale);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
