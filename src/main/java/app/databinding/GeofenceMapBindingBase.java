package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel;
import com.mapbox.maps.MapView;

/**
 * Base of the geofence map screen's binding: the map, the map-style toggle and the compose
 * overlay, with the fragment as click handler and the map's view model.
 */
public abstract class GeofenceMapBindingBase extends androidx.databinding.n_2 {
    public final MapView mapContainer;
    public final SwitchCompat toggle;
    public final ComposeView composeView;
    /**
     * These are not final. handler is set through setHandler; no setter for viewModel is declared
     * here.
     */
    public GeofenceMapFragment handler;
    public GeofenceMapViewModel viewModel;

    /**
     * Views come in the order map, toggle, compose view, and subclasses must pass them in that
     * order.
     */
    public GeofenceMapBindingBase(Object bindingComponent, View root, MapView mapContainer, SwitchCompat toggle, ComposeView composeView) {
        super(3, root, bindingComponent); // three observed flows: canSave, mapUiState, initialZoomComplete
        this.mapContainer = mapContainer;
        this.toggle = toggle;
        this.composeView = composeView;
    }

    public abstract void setHandler(GeofenceMapFragment handler);
}
