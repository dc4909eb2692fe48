/*
 * Collects the component flow of the fragment's FleetMajorComponentsViewModel, and suspends until
 * collection ends or is cancelled.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetMajorComponentsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetMajorComponentsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MajorComponentsCollector(
    private val fragment: FleetMajorComponentsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * An emission is dropped while the adapter is null. A value that is not a List throws
     * ClassCastException and ends the collection, and a view model of another type does the same.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as FleetMajorComponentsViewModel
        // The component list feeds this fragment's adapter.
        viewModel.components.collect { components -> fragment.adapter?.w(components as List<*>) }
    }
}
