/*
 * Submits a case closure by turning the selected reason into a CloseCaseDto, sending it through
 * the case repository and passing each emitted state to CloseCaseStateCollector. launchCloseCase
 * runs this in viewModelScope on defaultDispatcher.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.di.base.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.jaldevik.jcblivelink.data.api.dto.CloseCaseDto
import com.jaldevik.jcblivelink.viewmodel.CloseCaseStateCollector
import com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel

internal suspend fun CloseCaseViewModel.submitCloseCase() {
    try {
        // With no reason selected (null), nothing is sent and no state is collected.
        closeCaseHandler.fields.reason.value?.let { reason ->
            CloseCaseDto.fromReason(reason).let { dto ->
                caseRepo.closeCase(caseId, dto).collect(CloseCaseStateCollector(this))
            }
        }
    } catch (e: Exception) {
        // Failures are logged under the view model's tag and not rethrown, so the launched Job
        // still completes.
        Logger2.logError(tag, e)
    }
}

/** Starts [submitCloseCase] in the view model's scope on its dispatcher (the dialog's submit button). */
fun CloseCaseViewModel.launchCloseCase(): Job =
    viewModelScope.launch(defaultDispatcher) { submitCloseCase() }
