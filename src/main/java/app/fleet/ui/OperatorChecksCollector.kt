/*
 * Drives the operator checks screen from its view model. The fragment's viewModel is cast to
 * OperatorChecksViewModel, which throws if it holds another type, and every uiState emission goes
 * to showOperatorChecks.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.CoroutineScope

class OperatorChecksStateCollector(private val fragment: OperatorChecksFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = OperatorChecksFragment.DEFAULT_INT
        val model = fragment.viewModel as OperatorChecksViewModel
        // Each emitted state replaces what the fragment shows; this suspends until cancelled.
        model.uiState.collect { state -> fragment.showOperatorChecks(state) }
    }
}
