/*
 * Fetches an events page for the view model's geofence, passing 10 as the second argument, and
 * returns the repository's result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel

internal class GeofenceAssetLoader(
    private val viewModel: GeofenceAssetListViewModel,
) {
    suspend fun load(): Any? {
        val geofenceRepo = viewModel.geofenceRepo
        val geofenceId = viewModel.geofenceId
        return geofenceRepo.fetchEventsPage(geofenceId, 10)
    }
}
