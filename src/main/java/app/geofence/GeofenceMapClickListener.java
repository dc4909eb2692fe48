/*
 * Click listener for the geofence details map. A click reads the details from the view model's
 * current ui state. When details are present, it calls o on the fragment's nav controller with
 * GeofenceDetailsToMapArgs built from them; without details, nothing happens.
 */
package app.geofence;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.models.GeofenceDetails;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

import app.device.BindingUtils;
import app.jobs.GeofenceDetailsState;

public final class GeofenceMapClickListener implements OnMapClickListener {
    public final GeofenceDetailsFragment fragment;

    public GeofenceMapClickListener(GeofenceDetailsFragment geofenceDetailsFragment) {
        this.fragment = geofenceDetailsFragment;
    }

    @Override
    public final boolean onMapClick(Point point) {
        u3_2.I("it", point);
        int initialValue = GeofenceDetailsFragment.INITIAL_VALUE;
        GeofenceDetailsFragment geofenceDetailsFragment = this.fragment;
        GeofenceDetails geofenceDetails = ((GeofenceDetailsState) geofenceDetailsFragment.getViewModel().uiState.getValue()).details;
        if (geofenceDetails == null) {
            return false;
        }
        BindingUtils.navController(geofenceDetailsFragment).o(new GeofenceDetailsToMapArgs(geofenceDetails));
        return false;
    }
}
