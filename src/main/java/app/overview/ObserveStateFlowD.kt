/*
 * Feeds productGroups to OverviewFlowCollector kind 0, which expects an asset list for the
 * clusters and the saved camera.
 */
package app.overview

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel

internal class ObserveStateFlowD(private val fragment: OverviewFragment) {
    suspend operator fun invoke() {
        val kvm = fragment.viewModel
        kvm.productGroups.collect(OverviewFlowCollector(0, fragment))
    }
}
