/*
 * Hands the value of fragment.K(), Lifecycle.State.STARTED and a FilterByAlertsLambda for the same
 * fragment to BindingUtils.repeatOnLifecycle, then suspends until that call returns.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByAlertsFragment

class AlertsLifecycleCollector(private val fragment: FleetFilterByAlertsFragment) {
    suspend operator fun invoke() {
        val lifecycle = fragment.K()
        val state = Lifecycle.State.STARTED
        val callback = FilterByAlertsLambda(fragment)
        BindingUtils.repeatOnLifecycle(lifecycle, state, callback)
    }
}
