/*
 * Builds a flow that loads the cases of one fleet: it emits an empty LOADING result, queries with
 * a single filter on fleet ID, and emits every returned case converted to open-case details as
 * READY.
 */
package app.repository

import app.cases.form.CaseListQueryFilter
import app.cases.form.CaseListQueryModel
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto
import com.jaldevik.jcblivelink.data.entities.OpenCaseDetails
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch
import kotlinx.coroutines.flow.flow

fun CaseListByFleetFlow(
    caseRepository: CaseRepository,
    fleetId: String
) = flow<LoadResult<List<OpenCaseDetails>>> {
    emit(LoadResult(state = LoadState.LOADING, data = emptyList(), null))

    val fleetFilterRequest = CaseListQueryModel()

    fleetFilterRequest.filters.add(
        CaseListQueryFilter(
            CaseListSearchFilterField.FLEET_ID,
            fleetId,
            CaseListSearchFilterMatch.CONTAINS
        )
    )

    val request = with(CaseListApiRequestDto) { fleetFilterRequest.toDto() }

    // Any exception thrown by the fetch is not caught here, so it reaches the collector and no
    // READY result follows.
    val cases = caseRepository.fetchAllCases(request)

    emit(LoadResult(state = LoadState.READY, data = cases.map { OpenCaseDetails.fromDto(it) }, null))
}
