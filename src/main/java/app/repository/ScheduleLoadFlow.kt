/*
 * Turns one schedule lookup into load states for a flow collector: LOADING always comes first,
 * then READY with the schedule context, or ERROR with a message naming the asset id when the
 * lookup returns null.
 */
package app.repository

import app.data.source.LoadState
import app.data.source.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class ScheduleLoadFlow(
    private val scheduleRepo: MaintenanceRepositoryImpl,
    private val assetId: String
) {
    suspend operator fun invoke(collector: FlowCollector<LoadResult<Any?>>) {
        // Sent before the lookup, so observers see progress while getScheduleContext suspends.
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
