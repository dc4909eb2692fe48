/*
 * Calls refreshIfExpired on the view model's product group repository with the given asset list
 * filter and returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import paging.AssetListFilter

class OverviewLoadTask(
    private val viewModel: OverviewViewModel,
    private val source: AssetListFilter
) {

    suspend fun run() = viewModel.productGroupRepo.refreshIfExpired(source)
}
