package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseStatusCollector
import kotlinx.coroutines.CoroutineScope

class EscalateCaseSubmitter2(
    private val viewModel: EscalateCaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Submits the escalation form and streams its status into EscalateCaseStatusCollector until
     * the flow completes.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // caseId must be set before this runs; a null throws, and the catch below only logs
            // it. Blank form fields are sent as empty strings.
            viewModel.repository.siteFlow(
                viewModel.caseId!!,
                viewModel.formFields.addressField.text.value.orEmpty(),
                viewModel.formFields.additionalInfoField.text.value.orEmpty(),
                viewModel.formFields.contactNameField.text.value.orEmpty(),
                viewModel.formFields.contactNumberField.text.value.orEmpty(),
            ).collect(EscalateCaseStatusCollector(viewModel))
        } catch (e: Exception) {
            Logger2.log(viewModel.tag, e)
        }
    }
}
