/*
 * Streams the case being edited into an EditCaseStateCollector; editingCaseId must be set, or the
 * !! throws.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.EditCaseStateCollector
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel

class EditCaseLoadTask(private val viewModel: EditCaseViewModel) {
    suspend fun run() {
        viewModel.caseRepository.observeCase(viewModel.editingCaseId!!).collect(EditCaseStateCollector(viewModel))
    }
}
