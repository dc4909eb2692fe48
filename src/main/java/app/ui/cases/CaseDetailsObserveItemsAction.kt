package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The collector uses type 2 for this menu item. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeItemsAction() {
    (viewModel as CaseDetailsViewModel).canWriteCase.collect(
        CaseDetailsMenuCollector(this, 2)
    )
}

/** Starts [observeItemsAction] in the given scope. */
fun CaseDetailsFragment.launchObserveItemsAction(scope: CoroutineScope): Job =
    scope.launch { observeItemsAction() }
