/*
 * Handles each load result from a case stream for the case details view model. Errors are shown
 * only while no cases are held, non-empty data is published on the main thread, and readiness is
 * updated after every result.
 */
package app.jobs

import app.result.LoadResult
import app.result.LoadState
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CaseDetailsCollector2(
    private val viewModel: CaseDetailsViewModel
) : FlowCollector<LoadResult<*>> {
    override suspend fun emit(result: LoadResult<*>) {
        if (result.state === LoadState.ERROR) {
            val currentCases = viewModel.cases.value
            // With cases already held, an error falls through, so the existing data stays shown.
            if (currentCases == null || currentCases.isEmpty()) {
                viewModel.caseNumberLiveData.setValue(result.error)
                viewModel.stateLiveData.setValue(
                    CaseDetailsViewModel.State.ERROR
                )
                viewModel.updateReadyState()
                return
            }
        }
        // Data is cast to a collection; null or empty data publishes nothing.
        val data = result.data as Collection<*>?
        if (data != null && data.isNotEmpty()) {
            withContext(
                Dispatchers.Main, CaseDetailsDataPublisher(viewModel, result, null) as suspend CoroutineScope.() -> Unit
            )
        }
        viewModel.updateReadyState()
        return
    }
}
