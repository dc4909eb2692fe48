/*
 * Passes every value of the view model's search parameters to a DepotFilterCollector tagged 1,
 * where the applied-filters collector uses 0. Invoke suspends while collecting, so it needs a
 * cancellable scope.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByDepotFragment
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FleetDepotSelectionCollector(private val fragment: FleetFilterByDepotFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = FleetFilterByDepotFragment.DEFAULT_INDEX
        val model = fragment.viewModel as FleetViewModel
        model.searchParams.collect(DepotFilterCollector(fragment, 1))
    }
}
