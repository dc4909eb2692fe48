/*
 * Listener that runs when the geofence details map has loaded. It reads the details from the view
 * model's current ui state and takes their polygons. If there is at least one polygon, it calls
 * GeofenceDetailsFragment.updateMapCamera with the fragment and the map view from the fragment's
 * binding.
 */
package app.geofence;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.models.GeofenceDetails;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.mapbox.maps.MapView;
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;

import java.util.List;

import app.databinding.AbstractFleetAssetFragmentBinding;
import app.jobs.GeofenceDetailsState;

import collections.EmptyList;

public final class GeofenceMapLoadedListener implements OnMapLoadedListener {
    public final GeofenceDetailsFragment fragment;

    public GeofenceMapLoadedListener(GeofenceDetailsFragment geofenceDetailsFragment) {
        this.fragment = geofenceDetailsFragment;
    }

    @Override
    public final void onMapLoaded(MapLoadedEventData mapLoadedEventData) {
        u3_2.I("it", mapLoadedEventData);
        int initialValue = GeofenceDetailsFragment.INITIAL_VALUE;
        GeofenceDetailsFragment geofenceDetailsFragment = this.fragment;
        GeofenceDetails geofenceDetails = ((GeofenceDetailsState) geofenceDetailsFragment.getViewModel().uiState.getValue()).details;
        // Missing details and details without polygons both turn into an empty list, so in either
        // case the method ends without a camera call. A geofence with two polygons passes both at
        // once.
        List polygons = geofenceDetails != null ? geofenceDetails.getPolygons() : null;
        if (polygons == null) {
            polygons = EmptyList.INSTANCE;
        }
        if (!polygons.isEmpty()) {
            AbstractFleetAssetFragmentBinding abstractFleetAssetFragmentBinding = geofenceDetailsFragment.binding;
            // The binding is read only after polygons are found, so a load event with nothing to
            // show never touches it.
            u3_2.F(abstractFleetAssetFragmentBinding);
            MapView mapView = abstractFleetAssetFragmentBinding.mapView;
            u3_2.H("binding.geofenceDetailsMap", mapView);
            GeofenceDetailsFragment.updateMapCamera(geofenceDetailsFragment, mapView, polygons);
        }
    }
}
