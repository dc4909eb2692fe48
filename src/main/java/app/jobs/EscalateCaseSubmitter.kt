/*
 * Submits an escalation for the view model's case: the address, additional info, contact name and
 * contact number texts go to the repository's assetFlow. Each value it emits goes to
 * EscalateCaseSubmitStateCollector, which is built on the same view model.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseSubmitStateCollector
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel
import kotlinx.coroutines.CoroutineScope

class EscalateCaseSubmitter(private val viewModel: EscalateCaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A null caseId throws here. Like any exception from the flow or the collector, it is
            // caught below and only logged under the view model's tag. Empty form texts are sent
            // as "".
            viewModel.repository.assetFlow(
                viewModel.caseId!!,
                viewModel.formFields.addressField.text.value ?: "",
                viewModel.formFields.additionalInfoField.text.value ?: "",
                viewModel.formFields.contactNameField.text.value ?: "",
                viewModel.formFields.contactNumberField.text.value ?: ""
            ).collect(EscalateCaseSubmitStateCollector(viewModel))
        } catch (e: Exception) {
            Logger2.error(viewModel.tag, e)
        }
    }
}
