/*
 * Abstract binding that holds a map view and a ComposeView, plus the MapState and SwipeCanvasUtils
 * fields set on it, and leaves setMapState for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.n_2;

import app.handlers.MapState;
import app.viewstate.SwipeCanvasUtils;
import com.mapbox.maps.MapView;

public abstract class MapScreenBinding2 extends n_2 {
    public final static int DEFAULT_VALUE = 0;
    public final MapView mapView;
    public final ComposeView composeView;

    public MapState mapState;

    public SwipeCanvasUtils mapViewModel;

    public MapScreenBinding2(Object obj, View view, MapView mapView, ComposeView composeView) {
        super(2, view, obj);
        this.mapView = mapView;
        this.composeView = composeView;
    }

    public abstract void setMapState(MapState mapState);

}
