/*
 * Calls the asset repository's refreshAllTelemetry for the filter given at construction and
 * returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import paging.AssetListFilter

class FilteredAssetReloader(
    private val viewModel: FleetFilteredAssetListViewModel,
    private val filter: AssetListFilter
) {
    suspend operator fun invoke() = viewModel.assetRepo.refreshAllTelemetry(filter)
}
