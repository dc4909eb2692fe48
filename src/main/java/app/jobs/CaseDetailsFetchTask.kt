/*
 * Streams the case with the view model's caseId into a CaseDetailsCollector2 until the flow ends.
 * Cancellation is logged only when the optional logger is present and enabled; any other exception
 * is logged under the view model's tag.
 */
package app.jobs

import app.di.base.Logger2
import app.injection.ErrorLogger
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import java.util.concurrent.CancellationException

class CaseDetailsFetchTask(private val viewModel: CaseDetailsViewModel) {

    suspend fun run() {
        try {
            viewModel.caseRepository.observeCase(viewModel.caseId).collect(
                CaseDetailsCollector2(viewModel)
            )
        } catch (ex: CancellationException) {
            val logger = d_2.f
            if (logger?.enabled ?: false) {
                ErrorLogger.log(logger?.tag, viewModel.tag, "fetchAsset coroutine was cancelled")
            }
        } catch (ex: Exception) {
            Logger2.logError(viewModel.tag, ex)
        }
    }
}
