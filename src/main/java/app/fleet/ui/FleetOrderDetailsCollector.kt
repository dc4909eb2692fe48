/*
 * Feeds the order details screen: each list emitted by the view model's orders flow goes straight
 * to showOrders, and invoke keeps suspending until the flow completes or its scope is cancelled.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetOrderDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetOrderDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FleetOrderDetailsCollector(
    private val fragment: FleetOrderDetailsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = fragment.viewModel as FleetOrderDetailsViewModel
        value.orders.collect { orders -> fragment.showOrders(orders) }
    }
}
