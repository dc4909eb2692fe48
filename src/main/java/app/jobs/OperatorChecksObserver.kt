package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.CoroutineScope

class OperatorChecksObserver (
    private val viewModel: OperatorChecksViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns without collecting when the pager or its paging flow is null; otherwise each
     * emission goes to OperatorChecksCollector with 1.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pager = viewModel.pager ?: return
        val pagingFlow = pager.pagingFlow ?: return
        pagingFlow.collect(OperatorChecksCollector(viewModel, 1))
    }
}
