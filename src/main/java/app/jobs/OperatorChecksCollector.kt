package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class OperatorChecksCollector(private val viewModel: OperatorChecksViewModel) {
    suspend operator fun invoke() {
        // A null pager or null flow makes this return at once without posting anything.
        viewModel.pager?.pagingFlow?.let {
            it.map { pagingData -> pagingData }
                .collectLatest { pagingData -> viewModel._postChecks.postValue(pagingData) }
        }
    }
}
