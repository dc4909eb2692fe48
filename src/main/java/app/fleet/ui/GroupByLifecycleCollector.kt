/*
 * Hands the value of fragment.K(), Lifecycle.State.STARTED and a GroupByLambda for the fragment to
 * BindingUtils.repeatOnLifecycle, then suspends until that call returns.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.fleet.FleetGroupByFragment

class GroupByLifecycleCollector(private val fragment: FleetGroupByFragment) {
    suspend operator fun invoke() {
        val lifecycle = fragment.K()
        val state = Lifecycle.State.STARTED
        val callback = GroupByLambda(fragment, null)
        BindingUtils.repeatOnLifecycle(lifecycle, state, callback)
    }
}
