package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.CoroutineScope

class OperatorChecksObserver (
    private val viewModel: OperatorChecksViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns without collecting when the pager is null; otherwise whether more pages can be
     * loaded goes to the view model's hasMore.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pager = viewModel.pager ?: return
        pager.hasNext.collect { viewModel.hasMore.value = it }
    }
}
