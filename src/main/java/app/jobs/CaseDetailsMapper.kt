/*
 * Turns each case emitted upstream into a details state for one panel and passes it to the
 * downstream collector, emitting null whenever the needed details or statuses are absent. The kind
 * chosen at construction picks the panel: 0 builds transfer details, and any other value builds
 * escalation details. Case statuses are not part of the incoming value; they are read from the
 * view model's live data at the moment each case arrives, so a status change alone causes no new
 * emission. Every upstream value leads to exactly one downstream emission.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import app.cases.form.CaseEscalationDetailsState
import app.cases.form.CaseTransferDetailsState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailsMapper(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CaseDetailsViewModel,
    private val kind: Int,
) : FlowCollector<CaseWithAsset?> {

    /**
     * Each early return below forwards null and ends this call, so the final emit is skipped and
     * the downstream still sees one value per case.
     */
    override suspend fun emit(value: CaseWithAsset?) {

        val mapped = when (kind) {

            0 -> {
                val details =
                    value
                        ?.aCase
                        ?.caseTransferDetails
                        ?: return downstream.emit(
                            null,
                        )

                // A null live-data value and a list without a transferred-by-dealer status both
                // end in null; if several statuses match, the first in list order supplies the
                // date.
                val status =
                    viewModel
                        .caseStatusesLiveData
                        .value
                        ?.firstOrNull {
                            it.status ==
                                CaseStatusType
                                    .TRANSFERRED_BY_DEALER
                        }
                        ?: return downstream.emit(
                            null,
                        )

                // A missing created instant gives an empty date string rather than null, so the
                // state is still emitted; otherwise the date is a short localized date-time in the
                // device zone.
                val createdDate =
                    status
                        .created
                        ?.let {
                            formatInstant(
                                DateTimeFormatter
                                    .ofLocalizedDateTime(
                                        FormatStyle.SHORT,
                                    ),
                                it,
                                "ofLocalizedDateTime(Form\u2026            .format(this)",
                            )
                        }
                        .orEmpty()

                CaseTransferDetailsState(
                        createdDate,
                        details.transferDealerName,
                        details.transferDepotName,
                        details.transferAdditionalInformation,
                )
            }

            else -> {

                val details =
                    value
                        ?.aCase
                        ?.caseEscalationDetails
                        ?: return downstream.emit(
                            null,
                        )

                val statuses =
                    viewModel
                        .caseStatusesLiveData
                        .value
                        ?: return downstream.emit(
                            null,
                        )

                // The date comes from the first escalated-to-dealer status, while the acceptance
                // check below only needs an accepted status to exist somewhere in the same list.
                val status =
                    statuses
                        .firstOrNull {
                            it.status ==
                                CaseStatusType
                                    .ESCALATED_TO_DEALER
                        }
                        ?: return downstream.emit(
                            null,
                        )

                // Escalation details are emitted only after the dealer has accepted
                if (
                    statuses.none {
                        it.status ==
                            CaseStatusType
                                .ACCEPTED_BY_DEALER
                    }
                ) {
                    return downstream.emit(
                        null,
                    )
                }

                val createdDate =
                    status
                        .created
                        ?.let {
                            formatInstant(
                                DateTimeFormatter
                                    .ofLocalizedDateTime(
                                        FormatStyle.SHORT,
                                    ),
                                it,
                                "ofLocalizedDateTime(Form\u2026            .format(this)",
                            )
                        }
                        .orEmpty()

                CaseEscalationDetailsState(
                        createdDate,
                        details.escalationDealerName,
                        details.escalationDepotName,
                        details.siteContactName,
                        details.siteContactNumber,
                        details.address,
                        details
                            .additionalAddressInformation
                            ?.takeIf {
                                // Blank extra address text, such as three spaces, is passed on as
                                // null, so the state never holds whitespace-only text here.
                                it.isNotBlank()
                            },
                )
            }
        }

        // Reached only when every lookup above succeeded, so mapped is never null at this point.
        downstream.emit(mapped)
    }
}

/** Formats [instant] in the device's zone (an Instant has none of its own); [message] names the value. */
private fun formatInstant(formatter: DateTimeFormatter, instant: Instant, message: String): String =
    formatter.withZone(ZoneId.systemDefault()).format(instant)
