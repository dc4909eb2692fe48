/*
 * Closes a case through the API and reports each step to a flow collector: first LOADING, then
 * READY with the response body or ERROR with the response message.
 */
package app.repository

import api.ApiCallWrapper
import app.injection.ErrorLogger
import app.data.source.LoadResult
import app.data.source.LoadState
import com.bumptech.glide.d_2
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.data.api.dto.CloseCaseDto
import kotlinx.coroutines.flow.FlowCollector

class CloseCaseLoader(
    private val repository: CaseRepository,
    private val caseId: String,
    private val closeCaseDto: CloseCaseDto
) {
    suspend operator fun invoke(flow: FlowCollector<LoadResult<Any?>>) {
        flow.emit(LoadResult(LoadState.LOADING))
        j_2.B0()

        val apiWrapper = repository.api as ApiCallWrapper
        val response = apiWrapper.fetchResult(
            apiWrapper.service.closeCase(caseId, closeCaseDto)
        )

        // A successful response with a null body still counts as a failure.
        if (response.success && response.body != null) {

            flow.emit(LoadResult(data = response.body, state = LoadState.READY))
        } else {
            // The logged text carries the HTTP code, while the emitted error carries only the
            // response message.
            val message = "Error closing case. API response code: ${response.code}"
            val logSettings = d_2.f
            // The error is logged only when the settings object exists and is enabled.
            if (logSettings != null && logSettings.enabled) {
                ErrorLogger.log(logSettings.tag, "ModifyCaseRepository", message)
            }

            flow.emit(LoadResult(state = LoadState.ERROR, error = response.message))
        }
    }
}
