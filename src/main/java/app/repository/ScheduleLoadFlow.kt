package app.repository

import app.data.state.LoadState
import app.data.state.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class ScheduleLoadFlow(
    private val scheduleRepo: ScheduleRepository,
    private val assetId: String
) {
    suspend operator fun invoke(collector: FlowCollector<LoadResult>) {
        collector.emit(LoadResult(LoadState.LOADING, null, null))
        val context = scheduleRepo.getScheduleContext(assetId)
        if (context != null) {
            collector.emit(
                LoadResult(
                    LoadState.READY,
                    context,
                    null
                )
            )
        } else {
            collector.emit(
                LoadResult(
                    LoadState.ERROR,
                    null,
                    "Latest schedule for asset with id was null: $assetId"
                )
            )
        }

    }
}
