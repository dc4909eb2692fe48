package app.jobs

import app.repository.AssetRepository
import app.data.source.FlowStepB

/**
 * The receiver must actually be an AssetRepository; any other implementation throws a
 * ClassCastException on invoke.
 */
class FilteredAssetIdsReference(private val receiver: FlowStepB) {
    suspend operator fun invoke(query: String?) =
        (receiver as AssetRepository).getFilteredAssetIds(query)
}
