package app.fleet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment
import kotlinx.coroutines.flow.StateFlow
import mapui.showLocationButton

/**
 * The asset map's controls over the map: the location button, in the bottom end corner. The
 * button checks the location permission first (FleetActionReference kind 7), then hands the tap
 * to the fragment.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FleetAssetMapContent(fragment: FleetAssetMapFragment) {
    val vm = fragment.viewModel
    // collectAsState subscribes during composition, so each new mapState value recomposes this
    // content with the latest state.
    val mapState = (vm.mapState as StateFlow<MapboxLocationState>).collectAsState().value
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        showLocationButton(
            mapboxLocationState = mapState,
            checkLocationPermission = FleetActionReference(7, fragment) as suspend () -> Boolean,
            onClick = { fragment.onLocationButtonClick() }
        )
    }
}
