package app.geofence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import kotlinx.coroutines.launch
import mapui.showLocationButton

/**
 * The geofence map's location button: it shows the map's location follow mode and, once the
 * location permission is granted, moves the camera on to the next follow mode.
 */
@Composable
fun GeofenceMapContent(handler: GeofenceMapFragment) {
    val state = handler.viewModel.currentLocation.collectAsState().value
    showLocationButton(
        state,
        {
            handler.checkPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                R.string.permission_dialog_location_permission_message,
                R.string.permission_dialog_go_to_settings_message,
            ) == true
        },
        {
            handler.binding?.mapContainer?.let { map ->
                handler.lifecycleScope.launch { handler.viewModel.locationTracker.handleModeTap(map) }
            }
        },
    )
}
