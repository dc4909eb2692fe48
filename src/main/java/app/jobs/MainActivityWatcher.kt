/*
 * Collects the session status flow into a MainActivityCollector built with 1, so watch suspends
 * until that flow completes.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel

internal class MainActivityWatcher(
    private val viewModel: MainActivityViewModel,
) {
    suspend fun watch() {
        val flow = viewModel.userRepository.sessionStatusFlow
        flow.collect(MainActivityCollector(viewModel, 1))
    }
}
