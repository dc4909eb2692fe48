package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

/**
 * Collects the view model's status flow into a CaseDetailsMenuCollector; suspends until the
 * collecting coroutine is cancelled.
 */
class CaseDetailsStatusCollector(
    private val fragment: CaseDetailsFragment,
) {
    suspend fun collect() {
        (fragment.viewModel as CaseDetailsViewModel).statusFlow.collect(
            CaseDetailsMenuCollector(
                fragment,
                4,
            ),
        )
    }
}
