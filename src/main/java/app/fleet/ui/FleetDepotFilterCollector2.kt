/*
 * Passes every value of the view model's applied filters to a DepotFilterCollector tagged 0, where
 * the search-parameter collector uses tag 1. Invoke suspends for as long as collection runs.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByDepotFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FleetDepotFilterCollector2(private val fragment: FleetFilterByDepotFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = FleetFilterByDepotFragment.DEFAULT_INDEX
        val model = fragment.viewModel as FleetViewModel
        model.appliedFiltersFlow.collect(DepotFilterCollector(fragment, 0))
    }
}
