package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of [CaseRepository.observeCase]: LOADING, then the case with its media files (READY),
 * or ERROR with the server's message. A failed media request still gives the case, without files.
 */
fun CreateCaseWithAssetFlow(
    repository: CaseRepository,
    caseId: String
): suspend FlowCollector<LoadResult<CaseWithAsset>>.() -> Unit = {
    emit(LoadResult(LoadState.LOADING))
    val case = repository.api.fetchResult { getCase(caseId) }
    if (case.success && case.body != null) {
        // Requested only after the case succeeds; its own failure is not checked, so media.body
        // may be null.
        val media = repository.api.fetchResult { getCaseMedia(caseId) }
        emit(LoadResult(LoadState.READY, CaseWithAsset.fromDto(case.body, null, media.body)))
    } else {
        // A successful request with a null body is also reported as an error.
        emit(LoadResult(LoadState.ERROR, error = case.message))
    }
}
