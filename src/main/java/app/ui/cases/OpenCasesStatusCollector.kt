/*
 * Collects the view model's uiState and hands each value to a FlowSwitchCollector built with this
 * fragment, variant 9 and the case list adapter.
 */
package app.ui.cases

import app.flow2.FlowSwitchCollector
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment

class OpenCasesStatusCollector(
    private val fragment: OpenCasesFragment,
    private val state: CaseListAdapter,
) {
    suspend fun collect() {
        fragment.viewModel.uiState.collect(
            FlowSwitchCollector(
                fragment,
                9,
                state,
            ),
        )
    }
}
