package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The collector uses type 3 for this menu item. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeStatusAction() {
    (viewModel as CaseDetailsViewModel).showGetSupportOption.collect(
        CaseDetailsMenuCollector(this, 3)
    )
}

/** Starts [observeStatusAction] in the given scope. */
fun CaseDetailsFragment.launchObserveStatusAction(scope: CoroutineScope): Job =
    scope.launch { observeStatusAction() }
