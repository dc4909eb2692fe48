package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The collector uses type 0 for this menu item. This suspends until the flow completes.
 */
suspend fun CaseDetailsFragment.observeDetailsAction() {
    (viewModel as CaseDetailsViewModel).isFeatureIncluded.collect(
        CaseDetailsMenuCollector(this, 0)
    )
}

/** Starts [observeDetailsAction] in the given scope. */
fun CaseDetailsFragment.launchObserveDetailsAction(scope: CoroutineScope): Job =
    scope.launch { observeDetailsAction() }
