// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.MapView (not served here): only the members the app calls.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.attribution.AttributionPlugin;
import com.mapbox.maps.plugin.compass.CompassPlugin;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin2;
import com.mapbox.maps.plugin.logo.LogoPlugin;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;

/**
 * The map view: a plain layout holding one MapboxMap and its plugins. A tap on the view is
 * turned into a map coordinate and given to the map click listeners.
 */
public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final GesturesPlugin gesturesPlugin = new GesturesPlugin(mapboxMap);
    private final ScaleBarPlugin scaleBarPlugin = new ScaleBarPlugin();
    private final LogoPlugin logoPlugin = new LogoPlugin();
    private final AttributionPlugin attributionPlugin = new AttributionPlugin();
    private final CompassPlugin compassPlugin = new CompassPlugin();
    private final LocationComponentPlugin2 locationComponentPlugin = new LocationComponentPlugin2(this);
    private final AnnotationPlugin annotationPlugin = new AnnotationPlugin();
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSnapshotReady {
        void onSnapshotReady(Bitmap bitmap);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public GesturesPlugin getGesturesPlugin() {
        return gesturesPlugin;
    }

    public ScaleBarPlugin getScaleBarPlugin() {
        return scaleBarPlugin;
    }

    public LogoPlugin getLogoPlugin() {
        return logoPlugin;
    }

    public AttributionPlugin getAttributionPlugin() {
        return attributionPlugin;
    }

    public CompassPlugin getCompassPlugin() {
        return compassPlugin;
    }

    public LocationComponentPlugin2 getLocationComponentPlugin() {
        return locationComponentPlugin;
    }

    public AnnotationPlugin getAnnotationPlugin() {
        return annotationPlugin;
    }

    /**
     * Lifecycle calls do nothing in this stub, whereas the SDK's MapView starts, stops and
     * releases its renderer here.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap within touch slop reaches the map, as a click; drags and pinches move no
        // camera here, unlike the SDK, whose gesture plugin pans, zooms and rotates the map.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    gesturesPlugin.dispatchClick(mapboxMap.coordinateForPixel(new ScreenCoordinate(event.getX(), event.getY())));
                }
                return true;
            default:
                return true;
        }
    }
}
