package app.maplocation

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The fragment's view-created coroutine: hands each change of the fragment's resumed state, with
 * the view and the saved state, to the fragment's onViewCreatedExtra.
 */
class UserLocationCollector(
    private val fragment: AppFragment,
    private val modeFlow: MutableStateFlow<Boolean>,
    private val view: View,
    private val savedState: Bundle?,
) {
    // Runs in the view's lifecycle scope, so it stops with the view
    fun launchIn(scope: CoroutineScope): Job = scope.launch { collect() }

    // Follows the resumed state until cancelled
    suspend fun collect() {
        modeFlow.collect { resumed ->
            fragment.onViewCreatedExtra(view, savedState, resumed)
        }
    }
}
