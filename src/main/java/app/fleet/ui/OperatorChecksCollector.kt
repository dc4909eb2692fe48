package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel

class OperatorChecksCollector(private val fragment: OperatorChecksFragment) {
    suspend fun invokeSuspend() {
        val index = OperatorChecksFragment.DEFAULT_INT
        val model = fragment.viewModel as OperatorChecksViewModel
        // Each emitted list replaces what the fragment shows; this suspends until cancelled.
        model.operatorChecks.collect { checks -> fragment.showOperatorChecks(checks) }
    }
}
