/*
 * Loads one maintenance job by the view model's job id, then publishes a display item built from
 * it and a matching screen state. Each present field becomes plain text and each absent field
 * shows the shared missing-value text, except the parts invoice, which falls back to empty text. A
 * null repository result yields no item and the Error state; any other result yields an item and
 * Ready.
 */
package app.jobs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.MaintenanceDetailsState
import app.content.EmptyText
import app.content.PlainText
import app.content.ResourceText
import app.fleet.ui.MaintenanceDetailsItem
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the maintenance job details and publishes the display item and the resulting state.
 */
class MaintenanceDetailsLoader(
    private val viewModel: MaintenanceDetailsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    // The repository call suspends here, so both flows keep their previous values until it
    // returns.
    val data =
        viewModel.maintenanceRepo.getJobDetails(
            viewModel.jobId,
        )

    // One missing-value text is created per call and reused for every absent field.
    val missing =
        ResourceText(
            R.string.maintenance_value_missing,
        )

    // When data is missing, emit null so the UI shows error state
    val nextItem =
        data?.let { payload ->
            MaintenanceDetailsItem(
                payload.scheduleName?.let(::PlainText)
                    ?: missing,

                payload.totalHours?.let(::PlainText)
                    ?: missing,

                payload.date?.let {
                    // The date is shown as a short localized date in the device's zone, so no time
                    // of day appears.
                    PlainText(
                        DateTimeFormatter
                            .ofLocalizedDate(
                                FormatStyle.SHORT,
                            )
                            .withZone(java.time.ZoneId.systemDefault())
                            .format(it),
                    )
                } ?: missing,

                // Map the job type to its schedule-context label
                when (payload.type) {
                    "microlise" ->
                        ResourceText(
                            R.string.schedule_context_type_service,
                        )

                    "self" ->
                        ResourceText(
                            R.string.schedule_context_type_custom,
                        )

                    else -> missing
                },

                payload.completedBy?.let(::PlainText)
                    ?: missing,

                payload.servicedBy?.let(::PlainText)
                    ?: missing,

                payload.enteredBy?.let(::PlainText)
                    ?: missing,

                // The parts invoice is the job number shown.
                payload.partsInvoice?.let(::PlainText)
                    ?: EmptyText.INSTANCE,

                payload.comments?.let(::PlainText)
                    ?: missing,

                payload.scheduleInterval?.let(::PlainText)
                    ?: missing,
            )
        }

    // The item is set before the state, so code reacting to Ready already finds the item in place;
    // on null data the item is cleared to null.
    viewModel.errorFlow.value = nextItem

    // The state depends only on whether an item was built, not on how many of its fields fell back
    // to missing text.
    viewModel.stateFlow.value =
        if (nextItem == null) {
            MaintenanceDetailsState.Error
        } else {
            MaintenanceDetailsState.Ready
        }
}
}
