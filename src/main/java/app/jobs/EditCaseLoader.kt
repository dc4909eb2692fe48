/*
 * Submits an edited case by calling updateCase on the view model's repository with its form and
 * case id, then collecting the result into an EditCaseSubmitCollector.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import kotlinx.coroutines.CoroutineScope
import com.jaldevik.jcblivelink.viewmodel.EditCaseSubmitCollector

internal class EditCaseLoader(
    private val viewModel: EditCaseViewModel,
) {
    suspend fun load() {
        val service = viewModel.modifyCaseRepository
        val form = viewModel.form
        // editingCaseId must be set before load runs, or the !! throws.
        val caseId = viewModel.editingCaseId!!
        val source = service.updateCase(form, caseId)
        source.collect(EditCaseSubmitCollector(viewModel))
    }

    /** The update as a coroutine body, for the submit button to launch. */
    fun job(): suspend CoroutineScope.() -> Unit = { load() }
}
