package app.repository

import api.ApiCallWrapper
import app.data.source.LoadResult
import app.data.source.LoadState
import app.util.Logger
import com.jaldevik.jcblivelink.data.api.dto.EscalateCaseDto
import kotlinx.coroutines.flow.FlowCollector

class CaseEscalator internal constructor(
    private val reference: String,
    private val reason: String,
    private val comment: String,
    private val department: String,
    private val repository: CaseEscalationSource,
    private val collector: FlowCollector<LoadResult<Unit>>,
    private val caseId: String
) {

    /**
     * Emits LOADING, then READY or ERROR once; unlike the upload helpers, there is no pause and no
     * error reporting.
     */
    suspend fun escalate() {
        collector.emit(LoadResult(LoadState.LOADING))
        val request = EscalateCaseDto(
            reference = reference,
            reason = reason,
            comment = comment,
            department = department
        )
        val api = repository.appApi as ApiCallWrapper
        val result = api.fetchResult(api.config.escalateCase(caseId, request))
        if (result.success) {
            collector.emit(LoadResult(LoadState.READY, Unit, null))
        } else {
            Logger.log("msg", result.message)
            // ERROR still carries Unit as data, with the API message as the error text.
            collector.emit(LoadResult(LoadState.ERROR, Unit, result.message))
        }
    }
}
