package app.jobs

import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.EditCaseSubmitCollector

internal class EditCaseLoader(
    private val viewModel: EditCaseViewModel,
) {
    suspend fun load() {
        val service = viewModel.modifyCaseRepository
        val form = viewModel.form
        val caseId = viewModel.editingCaseId!!
        // Sends the attachments form for this case; each result the update flow emits goes to the
        // submit collector.
        val source = service.updateCase(form, caseId)
        source.collect(EditCaseSubmitCollector(viewModel))
    }
}
