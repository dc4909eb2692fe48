/*
 * Collects the applied-filter flow of the fragment's FleetViewModel with the collector from
 * w2_2(12, fragment), and suspends until collection ends. AlertsFilterCollector does the same
 * thing with 9.
 */
package app.fleet.ui

import androidx.compose.ui.platform.w2_2
import com.jaldevik.jcblivelink.ui.fleet.FleetGroupByFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GroupByCollector(private val fragment: FleetGroupByFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (fragment.viewModel.value as FleetViewModel).appliedFiltersFlow
        val collector = w2_2(12, fragment)
        flow.collect(collector)
    }
}
