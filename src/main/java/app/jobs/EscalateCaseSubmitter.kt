package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseSubmitStateCollector
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel

class EscalateCaseSubmitter(private val viewModel: EscalateCaseViewModel) {
    suspend operator fun invoke() {
        try {
            // caseId must be set before submitting, or the !! throws and the error is only logged.
            viewModel.repository.assetFlow(
                viewModel.caseId!!,
                viewModel.formFields.addressField.state.value ?: "",
                viewModel.formFields.additionalInfoField.state.value ?: "",
                viewModel.formFields.contactNameField.state.value ?: "",
                viewModel.formFields.contactNumberField.state.value ?: ""
            ).collect(EscalateCaseSubmitStateCollector(viewModel))
        } catch (e: Exception) {
            // Any failure, including a missing case id, is logged and swallowed.
            Logger2.error(viewModel.logTag, e)
        }
    }
}
