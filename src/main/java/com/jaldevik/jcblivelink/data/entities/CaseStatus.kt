/*
 * Holds one status change of a case and turns its fields into display text. fromDto builds it from
 * the DTO, with the case id supplied by the caller. The ETA text combines metadata and status, and
 * labels come from Android string resources through the passed Context.
 */
package com.jaldevik.jcblivelink.data.entities

import android.content.Context
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.api.dto.CaseStatusDto
import com.jaldevik.jcblivelink.data.enums.CaseStatusTimeSlot
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class CaseStatus(
    var id: String = "",
    var caseId: String = "",
    var status: CaseStatusType? = null,
    var changedBy: CaseStatusUser? = null,
    var created: Instant? = null,
    var metadata: CaseStatusMetadata? = null
) {

    /**
     * Nested changedBy and metadata are converted only when the DTO has them; otherwise they stay
     * null.
     */
    companion object {
        /** Map DTO -> Entity. Add `caseId` from surrounding context. */
        fun fromDto(caseStatusDto: CaseStatusDto, caseId: String): CaseStatus = CaseStatus(
            id = caseStatusDto.id,
            caseId = caseId,
            status = caseStatusDto.status,
            changedBy = caseStatusDto.changedBy?.let { CaseStatusUser.fromDto(it) },
            created = caseStatusDto.created,
            metadata = caseStatusDto.metadata?.let { CaseStatusMetadata.fromDto(it) }
        )
    }

    /**
     * Returns an empty string when created is null; otherwise uses the device's default zone, so
     * one instant can show different clock times on different devices.
     */
    fun getFormattedCreatedDate(): String {
        return this.created?.let { createdDate ->
            java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.SHORT)
                .withZone(java.time.ZoneId.systemDefault())
                .format(createdDate)
        } ?: ""
    }

    fun getFormattedETA(context: Context): String {
        return this.metadata?.let { metadata ->
            val date = metadata.date ?: return ""
            val localDate = metadata.getLocalDate() ?: return ""

            val dateTimeString = when {
                // A status must be set whenever metadata has a date; otherwise the !! throws a
                // NullPointerException.
                this.status!!.hasTime -> {
                    // Use the full instant for time-based ETA
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault())
                        .format(date)
                }

                else -> {
                    // Use just the local date for day-based ETA
                    localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                }
            }

            // A missing slot counts as NONE. The slot label is added only when the slot has a
            // displayNameResId; otherwise the shorter ETA string is used.
            val timeSlot = metadata.timeSlot ?: CaseStatusTimeSlot.NONE

            return timeSlot.displayNameResId?.let { timeSlotNameResId ->
                val timeSlotName = context.getString(timeSlotNameResId)
                context.getString(
                    R.string.item_case_status_engineer_eta_time_slot,
                    dateTimeString,
                    timeSlotName
                )
            } ?: context.getString(
                R.string.item_case_status_engineer_eta,
                dateTimeString
            )
        } ?: ""
    }

    /**
     * Returns null rather than an empty string when no status is set.
     */
    fun getStatus(context: Context): String? {
        return this.status?.let { status ->
            context.getString(status.displayNameResId)
        }
    }
}
