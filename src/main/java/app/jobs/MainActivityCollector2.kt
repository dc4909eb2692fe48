package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The result of checkForUpdate is emitted as the single value; the lambda passed in clears the
 * repositories when the update check calls it.
 */
internal suspend fun FlowCollector<Any?>.MainActivityCollector2(
    viewModel: MainActivityViewModel,
) {
    val result = viewModel.appUpdatesManager.checkForUpdate { viewModel.clearRepositories() }
    emit(result)
}
