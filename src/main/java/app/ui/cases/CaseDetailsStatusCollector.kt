/*
 * Forwards every value of the view model's showEditEscalationOption flow to a
 * CaseDetailsMenuCollector built with variant 4. collect suspends for as long as that collection
 * runs, and launchIn starts it in a scope and returns the Job that cancels it.
 */
package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CaseDetailsStatusCollector(
    private val fragment: CaseDetailsFragment,
) {
    suspend fun collect() {
        (fragment.viewModel as CaseDetailsViewModel).showEditEscalationOption.collect(
            CaseDetailsMenuCollector(
                fragment,
                4,
            ),
        )
    }

    /** Starts [collect] in the given scope. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { collect() }
}
