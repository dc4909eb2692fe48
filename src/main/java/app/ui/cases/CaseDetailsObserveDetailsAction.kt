package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

/**
 * The collector uses type 0 for detail actions. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeDetailsAction() {
    (viewModel as CaseDetailsViewModel).detailsAction.collect(
        CaseDetailsFlowCollector(this, 0)
    )
}
