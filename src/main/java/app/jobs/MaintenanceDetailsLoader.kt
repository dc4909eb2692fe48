package app.jobs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.MaintenanceDetailsState
import app.content.EmptyText
import app.content.PlainText
import app.content.ResourceText
import app.fleet.ui.MaintenanceDetailsItem
import app.flow2.DateFormatter
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Loads the maintenance job details and publishes the display item and the resulting state.
 */
internal suspend fun MaintenanceDetailsLoader(
    viewModel: MaintenanceDetailsViewModel,
) {
    val data =
        viewModel.maintenanceRepo.getJobDetails(
            viewModel.jobId,
        )

    // Shared fallback text for every field that is absent, except parts invoice, which falls back
    // to empty text.
    val missing =
        ResourceText(
            R.string.maintenance_value_missing,
        )

    // When data is missing, emit null so the UI shows error state
    val nextItem =
        data?.let { payload ->
            MaintenanceDetailsItem(
                scheduleName =
                    payload.scheduleName?.let(::PlainText)
                        ?: missing,

                totalHours =
                    payload.totalHours?.let(::PlainText)
                        ?: missing,

                date =
                    payload.date?.let {
                        // The date is formatted as a short localized date without a time part,
                        // unlike the case details which include time.
                        PlainText(
                            DateFormatter.format(
                                DateTimeFormatter
                                    .ofLocalizedDate(
                                        FormatStyle.SHORT,
                                    ),
                                it,
                                "{\n                DateTi\u2026at(instant)\n            }",
                            ),
                        )
                    } ?: missing,

                // Map the job type to its schedule-context label
                scheduleContextType =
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

                completedBy =
                    payload.completedBy?.let(::PlainText)
                        ?: missing,

                servicedBy =
                    payload.servicedBy?.let(::PlainText)
                        ?: missing,

                enteredBy =
                    payload.enteredBy?.let(::PlainText)
                        ?: missing,

                partsInvoice =
                    payload.partsInvoice?.let(::PlainText)
                        ?: EmptyText,

                comments =
                    payload.comments?.let(::PlainText)
                        ?: missing,

                scheduleInterval =
                    payload.scheduleInterval?.let(::PlainText)
                        ?: missing,
            )
        }

    // The item is published before the state, so a Ready state is never observed while the item
    // still holds its previous value.
    viewModel.errorFlow.value = nextItem

    // Error is set only when getJobDetails returned null; a payload whose fields are all null
    // still produces Ready with every field showing the missing text.
    viewModel.stateFlow.value =
        if (nextItem == null) {
            MaintenanceDetailsState.Error
        } else {
            MaintenanceDetailsState.Ready
        }
}
