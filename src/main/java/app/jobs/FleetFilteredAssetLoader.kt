/*
 * Refreshes all asset metadata for the given list filter through the view model's repository.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import paging.AssetListFilter

internal suspend fun FleetFilteredAssetListViewModel.loadFilteredAssets(filter: AssetListFilter) =
    assetRepo.refreshAllMetadata(filter)
