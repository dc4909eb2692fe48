/*
 * Holds the details of one open case, copied from an API case item, and formats them for display.
 * The creation time becomes a short localized date-time, and the status becomes a resource text
 * built from its display-name resource.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseItemDto
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.content.ResourceText
import app.content.TextSource

data class OpenCaseDetails(
    val caseId: String?,
    val caseNumber: String?,
    val status: CaseStatusType?,
    val createdBy: String?,
    val created: Instant?,
    val details: String?,
    val additionalInfo: String?
) {
    fun getFormattedDate(): String {
        return created?.let { instant ->
            val dateFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(java.time.ZoneId.systemDefault())
            dateFormatter.format(instant)
        } ?: ""
    }

    fun getFormattedStatusText(): TextSource? {
        // A null status yields null rather than empty text, so callers must handle its absence.
        return status?.let {
            ResourceText(it.displayNameResId)
        }
    }

    companion object {
        fun fromDto(dto: CaseItemDto): OpenCaseDetails {
            // The details field is filled from the item's summary.
            return OpenCaseDetails(
                caseId = dto.caseId,
                caseNumber = dto.caseNumber,
                status = dto.status,
                createdBy = dto.createdBy,
                created = dto.created,
                details = dto.summary,
                additionalInfo = dto.additionalInfo
            )
        }
    }
}
