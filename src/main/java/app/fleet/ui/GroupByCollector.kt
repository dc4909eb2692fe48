package app.fleet.ui

import androidx.compose.ui.platform.w2_2
import com.jaldevik.jcblivelink.ui.fleet.FleetGroupByFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel

class GroupByCollector(private val fragment: FleetGroupByFragment) {
    suspend operator fun invoke() {
        // Same flow as AlertsFilterCollector, but collector 12 instead of 9 picks the group-by
        // handling.
        val flow = (fragment.viewModel.value as FleetViewModel).appliedFiltersFlow
        val collector = w2_2(12, fragment)
        flow.collect(collector)
    }
}
