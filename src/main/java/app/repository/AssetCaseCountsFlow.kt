/*
 * Wraps a one-shot case fetch as a flow: it emits an empty LOADING result first, then turns the
 * query model into a request, fetches all matching cases and emits their per-asset counts as
 * READY.
 */
package app.repository

import app.cases.form.CaseListQueryModel
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto
import com.jaldevik.jcblivelink.data.entities.AssetCaseCount
import kotlinx.coroutines.flow.flow

fun AssetCaseCountsFlow(
    caseRepository: CaseRepository,
    filters: CaseListQueryModel
) = flow<LoadResult<List<AssetCaseCount>>> {
    emit(LoadResult(LoadState.LOADING, emptyList(), null))

    val request = with(CaseListApiRequestDto) { filters.toDto() }

    val cases = caseRepository.fetchAllCases(request)

    val data = AssetCaseCount.fromDto(cases)

    emit(LoadResult(LoadState.READY, data, null))
}
