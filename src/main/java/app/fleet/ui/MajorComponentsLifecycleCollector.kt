/*
 * Hands the value of fragment.K(), Lifecycle.State.CREATED and a LastAssetLocationsContinuation to
 * BindingUtils.repeatOnLifecycle. The alerts and group-by starters use STARTED instead of CREATED.
 */
package app.fleet.ui

import androidx.lifecycle.Lifecycle
import app.device.BindingUtils
import com.jaldevik.jcblivelink.ui.fleet.FleetMajorComponentsFragment

class MajorComponentsLifecycleCollector(private val fragment: FleetMajorComponentsFragment) {
    suspend operator fun invoke() {
        val lifecycle = fragment.K()
        val state = Lifecycle.State.CREATED
        val callback = LastAssetLocationsContinuation(fragment)
        BindingUtils.repeatOnLifecycle(lifecycle, state, callback)
    }
}
