/*
 * Feeds fuelTypes to OverviewFlowCollector kind 1, so each value must be a Boolean that toggles
 * the alert badge.
 */
package app.overview

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel

internal class ObserveStateFlowC(private val fragment: OverviewFragment) {
    suspend operator fun invoke() {
        val kvm = fragment.viewModel
        kvm.fuelTypes.collect(OverviewFlowCollector(1, fragment))
    }
}
