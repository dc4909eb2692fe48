package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

/**
 * The collector uses type 3 for status actions. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeStatusAction() {
    (viewModel as CaseDetailsViewModel).statusAction.collect(
        CaseDetailsFlowCollector(this, 3)
    )
}
