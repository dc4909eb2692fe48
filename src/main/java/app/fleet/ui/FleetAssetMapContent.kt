package app.fleet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import app.location.showLocationButton
import app.map.MapContainer
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel

class FleetAssetMapActionReference(
    private val fragment: FleetAssetMapFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 of changed set with bit 3 clear means no parameter changed, so when the composer
        // may skip, the whole group is skipped and nothing is recomposed.
        if ((changed and 0x0000000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val vm = fragment.viewModel as FleetAssetMapViewModel
        // collectAsState subscribes during composition, so each new mapState value recomposes this
        // lambda with the latest state.
        val mapState = vm.mapState.collectAsState().value
        // true zooms to the device location and false zooms to the asset; both paths go through
        // the same fragment call.
        showLocationButton(
            state = mapState,
            onZoomToCurrentLocation = { fragment.moveToAssetLocation(true) },
            onZoomToAsset = { fragment.moveToAssetLocation(false) },
            composer = composer,
            changed = 64
        )
    }
}

class FleetAssetMapActionReference_CurrentLocation(
    private val fragment: FleetAssetMapFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the controls lambda: unchanged input plus a skipping composer ends the
        // group early.
        if ((changed and 0x0000000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        MapContainer(
            context = fragment.requireActivity(),
            controls = composableLambda(
                composer,
                -2138093565,
                true,
                FleetAssetMapActionReference(fragment)
            ),
            composer = composer,
            changed = 0x00000038
        )
    }
}
