/*
 * Collects the pager's refresh flow into an OperatorChecksCollector built with 0, and returns
 * without collecting when the pager or its refresh flow is null.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.CoroutineScope

class OperatorChecksCollector2 (private val viewModel: OperatorChecksViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val pager = viewModel.pager ?: return
        val refreshFlow = pager.refreshFlow ?: return
        refreshFlow.collect(OperatorChecksCollector(viewModel, 0))
    }
}
