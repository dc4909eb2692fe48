package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel

/**
 * Fetches the first page of checks, five per page.
 */
suspend fun operatorChecksJob(viewModel: OperatorChecksViewModel, assetId: String) =
    viewModel.checksRepo.getChecksPage(assetId, 5)
