/*
 * Escalates one case to the dealer. The instance is itself a suspend function over a
 * FlowCollector, so it can be passed straight to a flow builder. Each run emits LOADING, sends the
 * four site-contact fields to escalateCase for caseId, then emits READY or ERROR.
 */
package app.repository

import api.ApiCallWrapper
import app.data.source.LoadResult
import app.data.source.LoadState
import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.api.dto.EscalateCaseDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The flow { } block of AssetFlowRepository.assetFlow: escalates the case to the dealer with the site contact. */
class CaseEscalator(
    private val siteContactName: String,
    private val siteContactNumber: String,
    private val address: String,
    private val additionalAddressInformation: String,
    private val repository: AssetFlowRepository,
    private val caseId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<LoadResult<Unit>>) -> Unit {

    /**
     * Lets the instance be called as the function type it implements; all the work happens in
     * escalate.
     */
    override suspend fun invoke(collector: FlowCollector<LoadResult<Unit>>) = escalate(collector)

    suspend fun escalate(collector: FlowCollector<LoadResult<Unit>>) {
        collector.emit(LoadResult(LoadState.LOADING))
        val request = EscalateCaseDto(
            siteContactName = siteContactName,
            siteContactNumber = siteContactNumber,
            address = address,
            additionalAddressInformation = additionalAddressInformation
        )
        // The as cast throws ClassCastException if appApi is any other ApiClient implementation.
        val api = repository.appApi as ApiCallWrapper
        val result = api.fetchResult(api.config.escalateCase(caseId, request))
        if (result.success) {
            collector.emit(LoadResult(LoadState.READY, Unit, null))
        } else {
            Logger2.d("CaseEscalator", result.message)
            // ERROR still carries Unit as data, so collectors must read the failure text from the
            // message argument.
            collector.emit(LoadResult(LoadState.ERROR, Unit, result.message))
        }
    }
}
