/*
 * Maps each asset with its product group to one section of display items built by the view model,
 * and forwards that section downstream; the kind chosen at construction picks the section.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FleetAssetDetailsMapper(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: FleetAssetDetailsViewModel,
    private val kind: Int,
) : FlowCollector<AssetWithProductGroup> {

    override suspend fun emit(value: AssetWithProductGroup) {

        // Any kind other than 0, 1 or 2 builds engine items.
        val mapped =
            when (kind) {
                0 -> viewModel.buildIdentityItems(value)
                1 -> viewModel.buildManufacturerItems(value)
                2 -> viewModel.buildDateItems(value)
                else -> viewModel.buildEngineItems(value)
            }

        downstream.emit(mapped)
    }
}
