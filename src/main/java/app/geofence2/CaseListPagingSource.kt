/*
 * Pages a remote case search ten items at a time, turning page numbers into offsets for the API. A
 * refresh always restarts at page 0.
 */
package app.geofence2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiClient
import com.jaldevik.jcblivelink.data.api.dto.CaseItemDto
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto

class CaseListPagingSource(
    private val api: ApiClient,
    private val request: CaseListApiRequestDto
) : PagingSource<Int, CaseItemDto>() {

    override fun getRefreshKey(state: PagingState<Int, CaseItemDto>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CaseItemDto> {
        val page = params.key ?: 0
        val pageSize = 10

        // Page 3 calls searchCases(10, 30, request), so the offset is the page times pageSize.
        val result = api.execute(
            api.service.searchCases(pageSize, page * pageSize, request)
        )

        // A null caseList still yields an empty page. An empty or null list leaves nextKey null,
        // which ends forward paging.
        return if (result.success && result.body != null) {
            val data = result.body.caseList
            LoadResult.Page(
                data = data ?: emptyList(),
                prevKey = if (page == 0) null else page,
                nextKey = if (data.isNullOrEmpty()) null else page + 1
            )
        } else {
            LoadResult.Error(Exception("Couldn't load the case list"))
        }
    }
}
