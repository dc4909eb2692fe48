/*
 * Refreshes the view model's asset through its asset repository, returning the repository's
 * result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel

internal suspend fun FleetAssetLoader2(
    viewModel: FleetAssetViewModel,
) =
    viewModel
        .assetRepo
        .refreshAssetDetails(
            viewModel.assetId,
        )
