/*
 * Runs as a suspend block against a FlowCollector: it emits LOADING, sends the contact name,
 * number, address and extra address details for one case to the API, and then emits READY or ERROR
 * depending on the response. One invocation makes one request and emits two states.
 */
package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.api.dto.UpdateCaseEscalationDetailsDto
import com.jaldevik.jcblivelink.data.api.dto.UpdateEscalateCaseDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The flow { } block of AssetFlowRepository.siteFlow: updates an escalated case's site contact. */
class EscalateCaseFlow(
    private val contactName: String,
    private val contactNumber: String,
    private val address: String,
    private val additionalAddressInformation: String,
    private val source: AssetFlowRepository,
    private val caseId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<LoadResult<Unit>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<LoadResult<Unit>>) {
        // LOADING goes out before the request suspends, so collectors have a state while the call
        // runs.
        collector.emit(LoadResult(LoadState.LOADING))
        // All four contact fields are wrapped inside escalation details rather than placed at the
        // top level of the body.
        val body = UpdateEscalateCaseDto(
            escalationDetails = UpdateCaseEscalationDetailsDto(
                contactName = contactName,
                contactNumber = contactNumber,
                address = address,
                additionalAddressInformation = additionalAddressInformation
            )
        )
        // The request uses caseId in the path; the contact travels in the body.
        val response = source.appApi.call { updateEscalatedCase(caseId, body) }

        // Both outcomes carry Unit as data, and only ERROR adds the response message.
        if (response.success) collector.emit(LoadResult(LoadState.READY, data = Unit))
        else collector.emit(LoadResult(LoadState.ERROR, data = Unit, error = response.message))
    }

}
