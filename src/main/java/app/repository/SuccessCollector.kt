/*
 * Flow collector that watches session status values and, only on LoggedOut, runs the asset
 * repository's execute and then the refresh history's execute.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector(
    private val repository: AssetRepository
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every other value is ignored.
        when (value) {
            is LoggedOut -> {
                repository.execute()
                (repository.refreshHistoryRepo as RefreshHistoryTimes).execute()
            }
            else -> {}
        }
    }
}
