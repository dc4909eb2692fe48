/*
 * Collects the fleet view model's draftFiltersFlow and passes each value to a collector built from
 * 11 and the fragment. The cast throws for other view model types.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlinx.coroutines.CoroutineScope

class FleetFilterMenuCollector(
    private val fragment: FleetFilterMenuFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel as FleetViewModel

        vm.draftFiltersFlow.collect(androidx.compose.ui.platform.w2_2(11, fragment))
    }
}
