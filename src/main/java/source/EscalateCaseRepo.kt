package source

import api.ApiClient
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.api.dto.EscalateCaseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Escalates a case to the dealer with the site's address and on-site contact: LOADING, then READY
 * with the case or ERROR with the server's message.
 */
class EscalateCaseRepo(val api: ApiClient) {

    fun siteFlow(
        siteId: String,
        address: String,
        additionalInfo: String,
        onSiteContactName: String,
        onSiteContactNumber: String,
    ): Flow<LoadResult<CaseDto>> = flow {
        // LOADING goes out before the request, so collectors can show progress at once.
        emit(LoadResult(LoadState.LOADING))
        val body = EscalateCaseDto(
            siteContactName = onSiteContactName,
            siteContactNumber = onSiteContactNumber,
            address = address,
            additionalAddressInformation = additionalInfo,
        )
        // The flow is cold: every collection sends a new escalation request.
        val result = api.fetchResult(api.service.escalateCase(siteId, body))
        // On failure the body is left out and only the server's message is passed on.
        if (result.success) emit(LoadResult(LoadState.READY, result.body))
        else emit(LoadResult(LoadState.ERROR, error = result.message))
    }
}
