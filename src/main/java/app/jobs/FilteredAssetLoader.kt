/*
 * Calls the product group repository's refreshIfExpired for the filter fixed at construction and
 * returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import paging.AssetListFilter

class FilteredAssetLoader(
    private val viewModel: FleetFilteredAssetListViewModel,
    private val filter: AssetListFilter
) {
    suspend operator fun invoke() = viewModel.productGroupRepo.refreshIfExpired(filter)
}
