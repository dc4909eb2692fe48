package app.repository

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector(
    private val repository: AssetRepository
) : FlowCollector<SessionStatus> {
    override suspend fun emit(value: SessionStatus) {
        // Only LoggedOut triggers the repository actions. Every other status is ignored.
        when (value) {
            is LoggedOut -> {
                repository.execute()
                (repository.refreshHistory as RefreshHistoryTimes).execute()
            }
            else -> {}
        }
    }
}
