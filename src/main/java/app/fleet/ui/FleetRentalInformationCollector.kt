/*
 * Coroutine body that forwards every rental-information list from the fragment's view model to its
 * adapter.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetRentalInformationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FleetRentalInformationCollector(
    private val fragment: FleetRentalInformationFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the flow ends or the coroutine is cancelled. While the adapter is
     * null, emitted lists are dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each list of rows goes to the screen's adapter.
        fragment.viewModel.rentalInformation.collect { items -> fragment.adapter?.w(items as List<*>) }
    }
}
