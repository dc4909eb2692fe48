/*
 * Requests the assets page for assetId from the view model's geofence repository, returning its
 * result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel

internal suspend fun GeofenceAssetListLoader(
    viewModel: GeofenceAssetListViewModel,
    assetId: String,
) =
    viewModel
        .geofenceRepo
        .fetchAssetsPage(
            assetId,
        )
