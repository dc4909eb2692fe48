/*
 * Collects the applied-filter flow of the fragment's FleetViewModel with the collector from
 * w2_2(9, fragment), and suspends until collection ends or is cancelled.
 */
package app.fleet.ui

import androidx.compose.ui.platform.w2_2
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByAlertsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel

class AlertsFilterCollector(private val fragment: FleetFilterByAlertsFragment) {
    suspend operator fun invoke() {
        val flow = (fragment.viewModel.value as FleetViewModel).appliedFiltersFlow
        val collector = w2_2(9, fragment)
        flow.collect(collector)
    }
}
