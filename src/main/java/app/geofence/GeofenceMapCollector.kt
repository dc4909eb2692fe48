/*
 * Collects the view model's asset locations into a GeofenceEventsUpdater built for the fragment.
 */
package app.geofence

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import app.device.collectFlow

internal suspend fun collectGeofenceMap(fragment: GeofenceMapFragment) {
    fragment.viewModel.assetLocations
        .collectFlow(GeofenceEventsUpdater(fragment, null))
}
