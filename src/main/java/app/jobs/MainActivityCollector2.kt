package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The result of checkForUpdate is emitted as the single value; the lambda passed in clears the
 * repositories when the update check calls it.
 */
internal suspend fun FlowCollector<Any?>.MainActivityCollector2(
    viewModel: MainActivityViewModel,
) {
    // The controller's run is the suspending check (declared in Java with its continuation).
    val result = viewModel.appUpdatesManager.run {
        viewModel.viewModelScope.launch { viewModel.clearRepositories() }
    }
    emit(result)
}
