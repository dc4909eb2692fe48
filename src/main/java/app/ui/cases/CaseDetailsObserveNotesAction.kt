package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

/**
 * The collector uses type 1 for note actions. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeNotesAction() {
    (viewModel as CaseDetailsViewModel).notesAction.collect(
        CaseDetailsFlowCollector(this, 1)
    )
}
