/*
 * Carries the optional details of a status change, copied field for field from the metadata DTO;
 * any field may be null. getLocalDate turns the date instant into a calendar day for day-based
 * ETAs.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseStatusMetaDataDto
import com.jaldevik.jcblivelink.data.enums.CaseStatusTimeSlot
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

data class CaseStatusMetadata(
    val organisationId: String? = null,
    val organisationName: String? = null,
    val depotId: String? = null,
    val depotName: String? = null,
    val engineerName: String? = null,
    val notes: String? = null,
    val timeSlot: CaseStatusTimeSlot? = null,
    val date: Instant? = null
) {
    companion object {
        fun fromDto(caseStatusMetaDataDto: CaseStatusMetaDataDto): CaseStatusMetadata = CaseStatusMetadata(
            organisationId = caseStatusMetaDataDto.organisationId,
            organisationName = caseStatusMetaDataDto.organisationName,
            depotId = caseStatusMetaDataDto.depotId,
            depotName = caseStatusMetaDataDto.depotName,
            engineerName = caseStatusMetaDataDto.engineerName,
            notes = caseStatusMetaDataDto.notes,
            timeSlot = caseStatusMetaDataDto.timeSlot,
            date = caseStatusMetaDataDto.date
        )
    }

    /**
     * Always uses UTC, not the device zone, so 23:30 UTC stays the same day east of UTC; null when
     * date is null.
     */
    fun getLocalDate(): LocalDate? {
        return date?.atZone(ZoneId.of("UTC"))?.toLocalDate()
    }
}
