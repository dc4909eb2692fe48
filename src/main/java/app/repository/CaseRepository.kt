package app.repository

import com.jaldevik.jcblivelink.data.api.dto.CaseItemDto
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto
import com.jaldevik.jcblivelink.data.api.dto.response.CaseListApiResponseDto
import api.ApiClient
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.data.api.dto.CloseCaseDto
import com.jaldevik.jcblivelink.data.entities.Case
import com.jaldevik.jcblivelink.data.entities.CaseStatus
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import app.injection.ErrorLogger
import app.di.base.Logger2
import app.refresh.Refreshable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield
import app.data.source.LoadResult

/** Maximum number of cases requested per page. */
private const val CASE_API_MAX_LIMIT = 500

/**
 * Repository for retrieving case data from the API.
 *
 * Provides paginated fetching of all cases and an observable flow for a single case.
 *
 * @property api ApiClient for communicating with the backend server
 */
class CaseRepository(
    val api: ApiClient,
    private val cache: AppDatabase,
    private val preferences: Logger2
) : Refreshable {

    /**
     * Fetches a single page of cases from the API with the given limit and offset.
     *
     * Used internally by [fetchAllCases] to fetch case pages.
     *
     * @param limit Maximum number of cases to fetch per API call.
     * @param offset Pagination offset (e.g., 0 for first page, 500 for second, 1000 for third).
     * @return CaseListApiResponseDto containing the fetched cases for the requested page, or null on error.
     */
    private suspend fun fetchCasePage(limit: Int, offset: Int, request: CaseListApiRequestDto): CaseListApiResponseDto? {
        // This gives cancellation a chance to take effect before each network call.
        yield()
        val result = api.fetchResult { searchCases(limit, offset, request) }

        // A failure is only logged here; the caller sees null and stops paging with what it
        // already has.
        if (!result.success) {
            ErrorLogger.log("CaseRepository", "Failed to fetch case list with limit $limit, offset $offset")
        }
        return result.body
    }

    override suspend fun refresh() {

    }

    /**
     * Fetches all cases by paginating through server responses.
     *
     * Stops paginating when:
     * 1. The API returns null (error response) or no case list
     * 2. The API returns fewer cases than requested (last page)
     * 3. All cases have been fetched (collected size >= total)
     *
     * Returns partial data instead of throwing on network errors.
     *
     * @return List of all CaseItemDto objects fetched, or empty list on complete failure.
     */
    suspend fun fetchAllCases(request: CaseListApiRequestDto): List<CaseItemDto> {
        val collectedCases = mutableListOf<CaseItemDto>()
        yield()

        // Page index drives the offset, so page 0 starts at offset 0, page 1 at 500, page 2 at
        // 1000.
        repeat(Int.MAX_VALUE) { index ->
            yield()
            // Fetch a page - returns null on network error
            val response = fetchCasePage(
                limit = CASE_API_MAX_LIMIT,
                offset = index * CASE_API_MAX_LIMIT,
                request = request,
            ) ?: return collectedCases.toList()  // Error - return what we have so far

            // A page with no case list is handled the same way as a failed fetch.
            val pageCaseList = response.caseList ?: return collectedCases.toList()  // Extra safety check

            collectedCases.addAll(pageCaseList)

            // Stop if we've got fewer cases than the page limit (last page)
            if (pageCaseList.size < CASE_API_MAX_LIMIT) {
                // With a limit of 500, a page of 499 or fewer cases is the last one, so no extra
                // empty request is made.
                return collectedCases.toList()
            }

            // Stop if we've fetched all cases
            if (collectedCases.size >= response.total) {
                // This stops paging when the last page is exactly full; for example, 1000 cases in
                // total end after the second page rather than asking for a third.
                return collectedCases.toList()
            }
        }

        // Max iterations reached - return what we have
        return collectedCases.toList()
    }

    /**
     * Creates a cold flow for the case with the given [caseId].
     *
     * @param caseId Unique identifier of the case to observe.
     * @return Flow emitting the case as LoadResult.
     */
    fun observeCase(caseId: String): Flow<LoadResult<CaseWithAsset>> =
        flow(CreateCaseWithAssetFlow(this@CaseRepository, caseId))

    /** The case with id [caseId] from the server, or null when it cannot be fetched. */
    suspend fun fetchCase(caseId: String): Case? =
        api.fetchResult { getCase(caseId) }.body?.let { Case.fromDto(it) }

    /** The status history of the case [caseId] from the server, newest first, or null when it cannot be fetched. */
    suspend fun fetchCaseStatusHistory(caseId: String): List<CaseStatus>? =
        api.fetchResult { getCaseStatusHistory(caseId) }.body?.map { CaseStatus.fromDto(it, caseId) }

    /** Closes the case on the server: LOADING, then READY with the answer or ERROR. */
    fun closeCase(caseId: String, closeCaseDto: CloseCaseDto): Flow<LoadResult<Any?>> =
        flow { CloseCaseLoader(this@CaseRepository, caseId, closeCaseDto)(this) }

}
