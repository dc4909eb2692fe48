package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import app.injection.ErrorLogger.log as logError
import kotlinx.coroutines.flow.FlowCollector

/**
 * A one-shot cold flow that coordinates acting on or responding to an invite.
 *
 * Posts a response to a given inviteId and emits progress as [LoadState.LOADING].
 * then emits [LoadState.READY] on success, other wise [LoadState.ERROR].
 */
internal class FetchInviteFlow(
    private val repository: AppRepository,
    private val inviteId: String
    ) : suspend (FlowCollector<LoadResult<Unit>>) -> Unit {

    /**
     * The [flowCollector] is used to emit [LoadState] states for the invite
     * */
    override suspend operator fun invoke(flowCollector: FlowCollector<LoadResult<Unit>>) {

        //Inform observers that this function is running
        flowCollector.emit(LoadResult(LoadState.LOADING, null))

        // The invite result carries no payload, so READY only signals success and emits Unit.
        val result = repository.api.fetchResult { rejectInvitation(inviteId) }
        if (result.success) {
            flowCollector.emit(LoadResult(LoadState.READY, Unit))
        } else {
            // The same message is both logged and passed to the collector so observers can show
            // it.
            logError("InviteRepository", result.message)
            flowCollector.emit(LoadResult(LoadState.ERROR, null, result.message))
        }
    }
}
