/*
 * Forwards the filter to the asset repository's refreshAlerts and returns its result.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import paging.AssetListFilter

suspend fun overviewRequestJob(viewModel: OverviewViewModel, request: AssetListFilter) =
    viewModel.assetRepo.refreshAlerts(request)
