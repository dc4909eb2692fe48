/*
 * Owns one Mapbox map view and reloads its style whenever the style choice, the locale or map
 * readiness changes. The constructor sets up gestures and the compass, then loads the default ROAD
 * style. reloadStyle either reads a bundled JSON style or requests a satellite style by URL. The
 * matching JsonStyleListener or UrlStyleListener then hands the loaded style to every registered
 * MapCallback, and a stored locale is applied on top through StyleLocalizer. whenStyleLoaded runs
 * a callback once the map has loaded, either at once or through a one-shot MapLoadedObserver, and
 * reloads the style afterwards.
 */
package pe;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.MapStyle;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.observable.ObservableExtensionKt;
import com.mapbox.maps.extension.style.StyleExtensionImplKt;
import com.mapbox.maps.plugin.compass.CompassViewPluginKt;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.gestures.GesturesUtils;

import app.injection.ErrorLogger;

import app.repository.UiLambdas;


import app.logging.LogSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class MapHandler {
    public final Context context;
    public Locale locale;
    public final MapboxMap mapboxMap;
    public MapStyle mapStyle;
    public final MapView mapView;
    public final ArrayList listeners = new ArrayList();

    /**
     * Rotation is allowed and pitch is blocked, and the compass is set up before the first style
     * load. reloadStyle runs last because it reads context, mapboxMap and mapStyle, which must
     * already be assigned by then.
     */
    public MapHandler(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        this.mapboxMap = mapView.getMapboxMap();
        this.mapStyle = MapStyle.ROAD;
        GesturesPlugin gestures = GesturesUtils.getGestures(mapView);
        gestures.setRotateEnabled(true);
        gestures.setPitchEnabled(false);
        CompassViewPluginKt.getCompass(mapView).updateSettings(UiLambdas.INSTANCE.getCompassDisabler());
        reloadStyle();
    }

    /**
     * The new callback is told at once that the map is ready. After that it only hears about
     * styles through the listeners list, which each style listener walks.
     */
    public final void addListener(MapCallback mapCallback) {
        this.listeners.add(mapCallback);
        mapCallback.onMapReady(this.mapView, this.mapboxMap);
    }

    /**
     * The style is chosen by the enum ordinal: 0 loads the raw map_style resource as JSON, and 1
     * loads the satellite-streets URL with GeoJsonStyleInitializer. Any other ordinal loads
     * nothing, but the locale step still runs.
     */
    public final void reloadStyle() {
        try {
            MapStyle mapStyle = this.mapStyle;
            int ordinal = mapStyle.ordinal();
            MapboxMap mapboxMap = this.mapboxMap;
            if (ordinal == 0) {
                InputStream openRawResource = this.context.getResources().openRawResource(R.raw.map_style);
                u3_2.H("context.resources.openRawResource(R.raw.map_style)", openRawResource);
                Charset charset = di.a_2.a;
                InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                Reader reader;
                if ((Object) inputStreamReader instanceof BufferedReader) {
                    reader = (BufferedReader) (Object) inputStreamReader;
                } else {
                    // The resource reader is wrapped in a BufferedReader with a buffer of 8192
                    // characters.
                    reader = new BufferedReader(inputStreamReader, 8192);
                }
                String styleJson;
                try {
                    StringWriter stringWriter = new StringWriter();
                    char[] buffer = new char[8192];
                    // The resource is read in chunks of up to 8192 characters until read returns
                    // -1, so a file of 20000 characters takes three reads.
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        stringWriter.write(buffer, 0, read);
                    }
                    styleJson = stringWriter.toString();
                    u3_2.H("buffer.toString()", styleJson);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        com.bumptech.glide.d_2.L(reader, th);
                    }
                }
                com.bumptech.glide.d_2.L(reader, null);
                mapboxMap.loadStyleJson(styleJson, new JsonStyleListener(this));
            } else if (ordinal == 1) {
                mapboxMap.loadStyle(StyleExtensionImplKt.style("mapbox://styles/mapbox/satellite-streets-v11",
                        GeoJsonStyleInitializer.INSTANCE), new UrlStyleListener(this));
            }
            // The locale is only set by updateLocale, so until that call it is null and the
            // localizing step is skipped.
            Locale locale = this.locale;
            if (locale != null) {
                this.mapView.getMapboxMap().getStyle(new StyleLocalizer(locale));
            }
        } catch (Throwable th) {
            // Any Throwable, including checked I/O errors from reading the resource, leaves the
            // method unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * If a style is already loaded, the callback runs synchronously and the style is then
     * reloaded. Otherwise MapLoadedObserver does both steps when the map-loaded event arrives, so
     * the callback always runs before the reload.
     */
    public final void whenStyleLoaded(Function0 callback) {
        MapboxMap mapboxMap = this.mapboxMap;
        Style style = mapboxMap.getStyle();
        boolean z = false;
        if (style != null && style.isStyleLoaded()) {
            z = true;
        }
        if (z) {
            callback.invoke();
            reloadStyle();
            return;
        }
        ObservableExtensionKt.subscribeMapLoaded(mapboxMap, new MapLoadedObserver(callback, this));
    }

    public final void updateLocale(Context contextWrapper) {
        if (contextWrapper != null) {
            Configuration configuration = contextWrapper.getResources().getConfiguration();
            // From API 24 the first entry of the locale list is used, and older versions use the
            // single configuration locale. Either way the style is reloaded so the new locale
            // takes effect.
            this.locale = Build.VERSION.SDK_INT < 24 ? configuration.locale : configuration.getLocales().get(0);
            reloadStyle();
            return;
        }
        // A null wrapper leaves the locale as it was and only logs, when the app's logging is on.
        LogSettings logSettings = com.bumptech.glide.d_2.f;
        if (logSettings != null ? logSettings.enabled : false) {
            ErrorLogger.log(null, "MapHandler", "Unable to update map locale");
        }
    }

    /**
     * Changing the style reloads the map at once, so the listeners receive the new style when it
     * finishes loading.
     */
    public final void setMapStyle(MapStyle mapStyle) {
        u3_2.I("mapStyle", mapStyle);
        this.mapStyle = mapStyle;
        reloadStyle();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
