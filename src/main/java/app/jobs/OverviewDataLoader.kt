/*
 * Fetches fuel types for the given asset list filter from the view model's repository, and returns
 * the result untyped.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import paging.AssetListFilter

class OverviewDataLoader(
    private val viewModel: OverviewViewModel,
    private val input: AssetListFilter
) {
    suspend operator fun invoke(): Any? {
        return viewModel.fuelTypeRepo.fetchFuelTypes(input)
    }
}
