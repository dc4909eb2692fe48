package app.geofence

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects view state changes from the details ViewModel. Updates the fragment
 * title once the event or asset reference is available, and updates local
 * favourite state when it resolves.
 */
internal class DetailsStateCollector(
    private val fragment: GeofenceDetailsFragment,
) {
    /**
     * Every state emission re-requests the map and rebuilds the title, favourite flag and options
     * menu, so handlers here must tolerate repeats.
     */
    suspend operator fun invoke() {
        fragment.detailsViewModel.state.collectLatest(action = { state ->
            fragment.isStartup = false
            fragment.mapView.getMapAsync(fragment)

            fragment.title = when (state.loadingFlag) {
                // While loading, the title is the loading message; otherwise it falls back to the
                // event or asset reference, either possibly null.
                true -> fragment.getString(R.string.loading_msg)
                else -> GeofenceName.get(state.event?.reference, state.asset?.reference)
            }

            fragment.favorite = state.event?.isFavorite == true
            fragment.activity?.invalidateOptionsMenu()
        })
    }
}
