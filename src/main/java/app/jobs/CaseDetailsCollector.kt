/*
 * Turns case load results into CaseDetailsViewModel state: each emission goes through handleState,
 * which sets error or ready state or passes the result to CaseDetailsNotifier. The caller owns the
 * done flag and shares it across emissions, so only the first result carrying data triggers
 * refreshCase.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loading.LoadResult
import loading.LoadState

class CaseDetailsCollector(
    private val viewModel: CaseDetailsViewModel,
    private val done: Ref.BooleanRef
) : FlowCollector<LoadResult<Pair<CaseRD?, CaseGroup?>>> {

    override suspend fun emit(value: LoadResult<Pair<CaseRD?, CaseGroup?>>) {
        handleState(value)
    }

    private suspend fun handleState(result: LoadResult<Pair<CaseRD?, CaseGroup?>>) {
        // An error leads to the error state only while no case is shown yet; once a case is on
        // screen, the error falls through to the data check below.
        if (result.state == LoadState.ERROR && viewModel.caseLiveData.value == null) {
            viewModel.caseNumberLiveData.value = result.error
            viewModel.stateLiveData.value = CaseDetailsViewModel.State.ERROR
            return
        }

        // A result without data, erroneous or not, just updates the ready state and stops here.
        result.data ?: run {
            CaseDetailsViewModel.updateReadyState(viewModel)
            return
        }

        // CaseDetailsNotifier is built on the main dispatcher before any refresh is requested.
        withContext(Dispatchers.Main) { CaseDetailsNotifier(viewModel, result) }
        // Refresh only once, on the first result that carries data
        if (!done.element) {
            viewModel.refreshCase()
            done.element = true
        }
    }
}
