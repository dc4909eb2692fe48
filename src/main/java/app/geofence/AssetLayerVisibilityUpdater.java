/*
 * Coroutine lambda that takes a boolean and applies it to the asset symbol layer on the geofence
 * map. The flag is first stored on the fragment's AssetMapController. The code then walks from the
 * controller to its MapView, the map, the map's style, and the layer with id asset_layer_id, and
 * sets that layer's visibility. Whenever one of these steps finds nothing, the method stops and
 * returns Unit. create copies the flag into a new instance, and invoke runs that instance once
 * with Unit.
 */
package app.geofence;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AssetLayerVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceMapFragment fragment;
    /**
     * Copied from the argument by create and read once at the start of invokeSuspend.
     */
    public boolean visible;

    public AssetLayerVisibilityUpdater(GeofenceMapFragment geofenceMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceMapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AssetLayerVisibilityUpdater assetLayerVisibilityUpdater = new AssetLayerVisibilityUpdater(this.fragment, continuation);
        assetLayerVisibilityUpdater.visible = ((Boolean) value).booleanValue();
        return assetLayerVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        boolean booleanValue = ((Boolean) param).booleanValue();
        AssetLayerVisibilityUpdater assetLayerVisibilityUpdater = (AssetLayerVisibilityUpdater) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        assetLayerVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SymbolLayer symbolLayer;
        ResultKt.throwOnFailure(result);
        boolean isVisible = this.visible;
        AssetMapController assetMapController = this.fragment.mapClickListener;
        if (assetMapController != null) {
            // The flag is stored before any map checks, so the controller records the latest value
            // even when no map, style or layer is there to apply it to.
            assetMapController.visible = isVisible;
            MapView mapView = assetMapController.mapView;
            if (mapView != null) {
                MapboxMap mapboxMap = mapView.getMapboxMap();
                if (mapboxMap != null) {
                    Style style = mapboxMap.getStyle();
                    // With no style there is no layer to change, and the method ends here.
                    if (style != null) {
                        Layer layer = LayerUtils.getLayer(style, "asset_layer_id");
                        // A missing layer, or a layer that is not a SymbolLayer, logs an error and
                        // leaves visibility unchanged.
                        boolean isSymbolLayer = layer instanceof SymbolLayer;
                        SymbolLayer typedLayer = isSymbolLayer ? (SymbolLayer) layer : null;
                        if (typedLayer == null) {
                            MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = asset_layer_id is not requested type in Layer");
                            symbolLayer = null;
                        } else {
                            symbolLayer = typedLayer;
                        }
                        if (symbolLayer != null) {
                            boolean layerVisible = assetMapController.visible;
                            // true becomes VISIBLE and false becomes NONE; the value is read back
                            // from the controller, where it was stored just above.
                            Visibility visibility;
                            if (layerVisible) {
                                visibility = Visibility.VISIBLE;
                            } else if (!layerVisible) {
                                visibility = Visibility.NONE;
                            } else {
                                throw new androidx.fragment.app.w_2();
                            }
                            symbolLayer.visibility(visibility);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
