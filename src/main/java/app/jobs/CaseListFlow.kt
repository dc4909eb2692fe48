package app.jobs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.geofence2.CaseListPagingSource
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import filter.CaseListFilterModel
import filter.TextFilter
import kotlinx.coroutines.flow.map

/**
 * The two steps of the case list's stream, as the view model builds it: with [filtersOf] set it
 * combines the filter and the search text into the search request; with [pagesOf] set it turns a
 * request into the paged list of case items (10 a page), kept alive in the view model's scope.
 * Neither step suspends, so each returns its value at once. Items are mapped by mapCaseItem
 * (CaseListItemMapper).
 */
class CaseListFlow(
    private val filtersOf: CaseListViewModel?,
    private val pagesOf: CaseListViewModel?
) : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {

    override fun invoke(filters: Any?, searchText: Any?, continuation: Any?): Any? =
        (filters as CaseListFilterModel).toRequest(searchText as TextFilter?)

    override fun invoke(request: Any?, continuation: Any?): Any? {
        val viewModel = pagesOf!!
        return Pager(PagingConfig(pageSize = 10)) {
            CaseListPagingSource(viewModel.caseRepo.api, request as CaseListApiRequestDto)
        }.flow
            .map { page -> page.map { viewModel.mapCaseItem(it) } }
            .cachedIn(viewModel.viewModelScope)
    }
}
