/*
 * Starts one of two coroutines for the overview fragment, chosen by the index given at
 * construction. Index 0 runs map setup on the fragment's map view, and any other value collects
 * refresh requests.
 */
package app.overview

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlinx.coroutines.launch

/**
 * Async handler for map setup and flow observation
 *
 */
internal class OverviewAsyncAction(
    private val fragment: OverviewFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val vm = fragment.viewModel
                val mapView = fragment.binding.mapView
                // Map setup runs in the view model's scope, so it ends when the view model is
                // cleared, not when the fragment's lifecycle ends.
                vm.viewModelScope.launch {
                    vm.mapSetupJob(mapView)
                }
            }
            else -> {
                // Collection runs in the fragment's lifecycle scope and stops when that scope is
                // cancelled.
                fragment.lifecycleScope.launch {
                    fragment.ObserveFlowCoroutine()
                }
            }
        }
    }
}
