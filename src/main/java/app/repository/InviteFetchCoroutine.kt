/*
 * Fetches invitations once and emits one result: READY with each DTO mapped to an Invite, or ERROR
 * with the response message, which is also logged.
 */
package app.repository

import app.injection.ErrorLogger
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.entities.Invite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun AppRepository.observeInvites(): Flow<LoadResult<List<Invite>>> = flow {
    val result =  api.fetchResult(api.config.getInvitations())

    if (result.success && result.body != null) {
        val invites = result.body.map { Invite.fromDto(it) }
        emit(LoadResult(LoadState.READY, invites, null))
    } else {
        ErrorLogger.log("InviteRepository", result.message)
        // Failure still emits an empty list, never null.
        emit(LoadResult(LoadState.ERROR, emptyList(), result.message))
    }
}
