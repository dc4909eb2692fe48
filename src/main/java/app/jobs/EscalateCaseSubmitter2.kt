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
            // siteId must be set before this runs; a null throws, and the catch below only logs
            // it. Blank form fields are sent as empty strings.
            viewModel.repo.siteFlow(
                siteId = viewModel.siteId!!,
                address = viewModel.form.addressField.text.value.orEmpty(),
                additionalInfo = viewModel.form.additionalInfoField.text.value.orEmpty(),
                onSiteContactName = viewModel.form.contactNameField.text.value.orEmpty(),
                onSiteContactNumber = viewModel.form.contactNumberField.text.value.orEmpty(),
            ).collect(EscalateCaseStatusCollector(viewModel))
        } catch (e: Exception) {
            Logger2.log(viewModel.tag, e)
        }
    }
}
