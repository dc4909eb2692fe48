/*
 * Builds a GeofenceAssetListLoader inside coroutineScope, which returns only after coroutines
 * started within it finish.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import kotlinx.coroutines.coroutineScope

suspend fun geofenceAssetListJob(viewModel: GeofenceAssetListViewModel, geofenceId: String) =
    coroutineScope { GeofenceAssetListLoader(viewModel, geofenceId) }
