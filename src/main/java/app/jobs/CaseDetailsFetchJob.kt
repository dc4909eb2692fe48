/*
 * Observes the current case in the repository and feeds each result to a CaseDetailsCollector
 * until the flow ends or fails.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun caseDetailsFetchJob(viewmodel: CaseDetailsViewModel, done: Ref.BooleanRef) {
    try {
        viewmodel.caseRepository.observeCase(viewmodel.currentCaseId).collect(
                CaseDetailsCollector(viewmodel, done)

            )
    } catch (e1: CancellationException) {
        // Cancellation is logged and not rethrown, so the caller sees a normal return.
        log(viewmodel.tag, "fetchCase coroutine was cancelled")
    } catch (e: Exception) {
        error(viewmodel.tag, e)
    }
}
