package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

/**
 * The collector uses type 2 for item actions. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeItemsAction() {
    (viewModel as CaseDetailsViewModel).itemsAction.collect(
        CaseDetailsFlowCollector(this, 2)
    )
}
