/*
 * Feeds the four asset-details lists on FleetAssetDetailsFragment. Each of the four suspend
 * lambdas collects one view model flow: identityItems, manufacturerItems, dateItems or
 * engineItems. Each passes a FleetAssetDetailsFragmentCollector whose mode, from 0 to 3, picks the
 * adapter that receives every emitted list.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FleetAssetDetailsCollector(
    private val fragment: FleetAssetDetailsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only this collector casts the view model, and the cast throws for another type. The
        // other three read viewModel's flows directly.
        val vm = fragment.viewModel as FleetAssetDetailsViewModel

        vm.identityItems.collect(
            FleetAssetDetailsFragmentCollector(fragment, 0)
        )
    }
}

/**
 * Hands one details section's rows to its list: mode 0 identification, 1 specification, 2 build
 * information, 3 engine plate.
 */
class FleetAssetDetailsFragmentCollector(
    private val fragment: FleetAssetDetailsFragment,
    private val mode: Int,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Any mode other than 0, 1 or 2 goes to quaternaryAdapter, so both 3 and, say, 7 reach it.
        val adapter = when (mode) {
            0 -> fragment.primaryAdapter
            1 -> fragment.secondaryAdapter
            2 -> fragment.tertiaryAdapter
            else -> fragment.quaternaryAdapter
        }
        // The element type is erased at runtime, so this cast checks nothing. If the chosen
        // adapter is null, the emitted list is dropped.
        @Suppress("UNCHECKED_CAST")
        adapter?.submitList(value as List<Nothing>)
    }
}

/** The specification section (manufacturer rows). */
class AssetDetailsStateCollector(private val fragment: FleetAssetDetailsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.manufacturerItems.collect(FleetAssetDetailsFragmentCollector(fragment, 1))
    }
}

/** The build information section (date rows). */
class AssetDetailsTitleCollector(private val fragment: FleetAssetDetailsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.dateItems.collect(FleetAssetDetailsFragmentCollector(fragment, 2))
    }
}

/** The engine plate section. */
class AssetDetailsLocationCollector(private val fragment: FleetAssetDetailsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.engineItems.collect(FleetAssetDetailsFragmentCollector(fragment, 3))
    }
}
