/*
 * Loads the view model's details and emits them once to the given collector; if loading throws,
 * nothing is emitted.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorCheckDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class OperatorCheckCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: OperatorCheckDetailsViewModel,
) {
    suspend fun collect() {
        val details = viewModel.loadDetails()
        collector.emit(details)
    }
}
