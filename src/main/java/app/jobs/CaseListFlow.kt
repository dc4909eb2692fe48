package app.jobs

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.compose.dispatch.CaseListDispatch
import app.di.base.FilterResult
import app.di.base.ThrottleConfig
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import filters.CaseListFilterModel
import filters.TextFilterModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class CaseListFlow(private val viewModel: CaseListViewModel) {
    operator fun invoke(
        filters: CaseListFilterModel,
        searchText: TextFilterModel
    ): FilterResult {
        // Fixed throttle settings for the case list: 10 spots, zoom factor 10, zoom threshold 50.
        val throttle = ThrottleConfig(
            spots = 10,
            zoomFactor = 10,
            zoomThreshold = 50
        )
        val dispatch = CaseListDispatch(
            viewModel = viewModel,
            filters = filters,
            searchText = searchText
        )
        // Bundles the throttle and the dispatch so a later collect call can use them together.
        return FilterResult(throttle, dispatch)
    }

    suspend fun collect(
        collector: FlowCollector<CaseDisplayModel>,
        filterResult: FilterResult
    ) {
        collector.emitAll(
            filterResult.flow
                .cachedIn(viewModel.viewModelScope)
                .map { it.toFilterFn(viewModel) }
        )
    }
}
