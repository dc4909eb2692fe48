package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the pager's loading and failure flags into the view model's isLoading and isRefreshing
 * (the failure flag the checks filter reads).
 */
class OperatorChecksFilterCollector(private val viewModel: OperatorChecksViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Without a pager nothing is followed and the call returns at once.
        val pager = viewModel.pager ?: return
        // collect returns only when its flow ends. Loading is therefore followed in a child
        // coroutine, so both flags are followed together.
        scope.launch { pager.loading.collect { loading -> viewModel.isLoading.value = loading } }
        pager.failed.collect { failed -> viewModel.isRefreshing.value = failed }
    }
}
