/*
 * Refreshes asset locations for the given filter through the view model's asset repository, and
 * returns the result untyped.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import paging.AssetListFilter

class OverviewRefresher(
    private val viewModel: OverviewViewModel,
    private val input: AssetListFilter
) {
    suspend operator fun invoke(): Any? {
        return viewModel.assetRepo.refreshLocations(input)
    }
}
