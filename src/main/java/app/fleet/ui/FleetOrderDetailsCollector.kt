package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetOrderDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetOrderDetailsViewModel

class FleetOrderDetailsCollector(private val fragment: FleetOrderDetailsFragment) {
    suspend fun invokeSuspend() {
        val value = fragment.viewModel as FleetOrderDetailsViewModel
        // Every new orders value is shown in the fragment; collection ends only when the coroutine
        // is cancelled.
        value.orders.collect { orders -> fragment.showOrders(orders) }
    }
}
