package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The collector uses type 1 for this menu item. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeNotesAction() {
    (viewModel as CaseDetailsViewModel).isCaseOpen.collect(
        CaseDetailsMenuCollector(this, 1)
    )
}

/** Starts [observeNotesAction] in the given scope. */
fun CaseDetailsFragment.launchObserveNotesAction(scope: CoroutineScope): Job =
    scope.launch { observeNotesAction() }
