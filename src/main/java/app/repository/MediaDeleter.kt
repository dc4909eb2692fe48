/*
 * Deletes one media item from a case. It emits LOADING, then READY with the response body, or
 * ERROR carrying only the status code.
 */
package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import api.ApiCallWrapper

class MediaDeleter internal constructor(
    private val repository: ApiSyncAction,
    private val caseId: String,
    private val mediaId: String
) {

    suspend fun delete(collector: kotlinx.coroutines.flow.FlowCollector<LoadResult<Any?>>) {
        collector.emit(LoadResult(LoadState.LOADING))
        val api = repository.api as ApiCallWrapper
        val response = api.fetchResult(api.config.deleteCaseMedia(caseId, mediaId))
        pauseBriefly()
        if (response.success) {
            collector.emit(LoadResult(LoadState.READY, response.body, null))
        } else {
            val msg = "Error deleting media. API response code: ${response.code}"
            app.injection.ErrorLogger.log("error", msg)
            val state = com.bumptech.glide.d_2.f
            if (state?.enabled == true) {
                app.injection.ErrorLogger.report(state.tag, "CaseImagesRepository", msg)
            }
            app.injection.ErrorLogger.log("msg", "${response.code}")
            // The code is sent as text, so a 404 failure yields the message 404. The log and
            // report above are filed under CaseImagesRepository.
            collector.emit(LoadResult(LoadState.ERROR, null, "${response.code}"))
        }
    }
}
