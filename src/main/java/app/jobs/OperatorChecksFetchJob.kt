/*
 * Fetches the operator checks for the given asset through the view model's repository.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel

suspend fun operatorChecksFetchJob(viewModel: OperatorChecksViewModel, assetId: String) =
    viewModel.checksRepo.fetchChecks(assetId)
