package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.api.dto.UpdateCaseEscalationDetailsDto
import com.jaldevik.jcblivelink.data.api.dto.UpdateEscalateCaseDto
import kotlinx.coroutines.flow.FlowCollector

class EscalateCaseFlow(
    private val caseNumber: String,
    private val escalationLevel: String,
    private val escalatedTo: String,
    private val comments: String,
    private val source: CaseEscalationSource,
    private val caseId: String


) {

    suspend operator fun invoke(collector: FlowCollector<LoadResult<Unit>>) {
        // LOADING is emitted before the request, so collectors see it even when the call fails.
        collector.emit(LoadResult(LoadState.LOADING))
        val body = UpdateEscalateCaseDto(
            case_escalation = UpdateCaseEscalationDetailsDto(
                case_number = caseNumber,
                escalation_level = escalationLevel,
                escalated_to = escalatedTo,
                comments = comments

            )
        )
        // The request uses caseId in the path, while caseNumber travels only inside the body.
        val response = source.appApi.call<Unit> { escalateCase(caseId, body) }

        // Failure still carries data = Unit, so collectors must check the state, not whether data
        // is present.
        if (response.success) collector.emit(LoadResult(LoadState.READY, data = Unit))
        else collector.emit(LoadResult(LoadState.ERROR, data = Unit, error = response.message))
    }

}
