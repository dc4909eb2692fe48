package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * A one-shot cold flow that accepts the invite [inviteId]: emits [LoadState.LOADING], then
 * [LoadState.READY] on success, otherwise [LoadState.ERROR] with the API's message.
 */
internal class InviteFlow(
    private val repository: AppRepository,
    private val inviteId: String
) : suspend (FlowCollector<LoadResult<Unit>>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<LoadResult<Unit>>) {
        // LOADING comes first, so the collector can show progress before the request runs.
        flowCollector.emit(LoadResult(LoadState.LOADING, null))
        val result = repository.api.fetchResult { acceptInvitation(inviteId) }
        if (result.success) {
            flowCollector.emit(LoadResult(LoadState.READY, Unit))
        } else {
            // The log gets an empty string when there is no message; the emitted error keeps the
            // null.
            Log.e("InviteRepository", result.message.orEmpty())
            flowCollector.emit(LoadResult(LoadState.ERROR, null, result.message))
        }
    }
}
