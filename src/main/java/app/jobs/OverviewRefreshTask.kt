/*
 * Calls refreshMaintenanceStatus on the view model's asset repository for the given filter and
 * returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import paging.AssetListFilter

class OverviewRefreshTask(
    private val viewModel: OverviewViewModel,
    private val source: AssetListFilter
) {

    suspend fun run() = viewModel.assetRepo.refreshMaintenanceStatus(source)
}
