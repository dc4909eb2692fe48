/*
 * Models a service case and turns its raw fields into display strings, colours, icons and
 * accessibility text for the UI. Instances come from a CaseDto through fromDto, which reduces
 * nested references to their ids and converts nested objects through their own fromDto methods.
 * Severity is stored as a raw string and parsed again on every call through getCaseSeverity, which
 * all severity helpers rely on. When that parse gives null, the helpers return a transparent
 * colour, null resources or an empty string instead of failing. Only the three user fields are var
 * and can be reassigned after construction.
 */
package com.jaldevik.jcblivelink.data.entities

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class Case(
    val id: String = "",
    val caseNumber: String? = null,
    val assetId: String? = null,
    val status: CaseStatusType? = null,
    val severity: String? = null,
    val responsibleUserId: String? = null,
    val createdById: String? = null,
    val details: String? = null,
    val additionalInfo: String? = null,
    val mediaIds: List<String>? = null,
    val mediaUrls: List<String>? = null,
    val responsibleOrganisationId: String? = null,
    val created: Instant? = null,
    val modified: Instant? = null,
    val dealerId: String? = null,
    val dealerName: String? = null,
    val caseTransferDetails: CaseTransferDetails? = null,
    val caseEscalationDetails: CaseEscalationDetails? = null,
    val caseExternalReferences: List<CaseExternalReference>? = null,

    var createdByUser: CaseCreatedByUser? = null,
    var createdResponsibleUser: CaseResponsibleUser? = null,
    var assignedUsers: MutableList<CaseAssignedUser> = mutableListOf()
) {
    /**
     * Returns null when severity is null; otherwise it returns whatever fromValue gives for the
     * raw string, so the helpers below treat a null from either source the same way.
     */
    fun getCaseSeverity(): CaseSeverity? = severity?.let { CaseSeverity.CaseSeverityCompanion.fromValue(it) }

    /**
     * A null case number is passed as an empty string, so the format resource still renders its
     * fixed text.
     */
    fun getFormattedCaseNumber(context: Context): String =
        context.getString(R.string.case_list_number, caseNumber ?: "")

    /**
     * Uses the device locale's short date-time style and returns an empty string rather than null
     * when created is missing.
     */
    fun getFormattedDate(): String {
        return created?.let { instant ->
            // An Instant carries no zone, so the localized formatter needs one to resolve date fields
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                .withZone(ZoneId.systemDefault())
                .format(instant)
        }.orEmpty()
    }

    /**
     * Returns an empty string, not null, when there is no severity, unlike getFormattedStatus,
     * which returns null.
     */
    fun getFormattedSeverity(context: Context): String {
        return getCaseSeverity()?.let { context.getString(it.displayNameResId) }.orEmpty()
    }

    fun getFormattedStatus(context: Context): String? {
        return status?.let { context.getString(it.displayNameResId) }
    }

    /**
     * Maps the severity to a colour resource, then resolves it to a colour int through
     * ContextCompat; null and any value other than LOW, MEDIUM or HIGH fall back to the platform's
     * transparent colour.
     */
    fun getSeverityColor(context: Context): Int {
        val colorRes = when (getCaseSeverity()) {
            CaseSeverity.LOW    -> R.color.green
            CaseSeverity.MEDIUM -> R.color.yellow_300
            CaseSeverity.HIGH   -> R.color.red_300
            else                -> android.R.color.transparent
        }
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Returns null when no severity matches, so callers have to handle a missing description
     * themselves.
     */
    @StringRes
    fun getSeverityContentDescription(): Int? = when (getCaseSeverity()) {
        CaseSeverity.LOW    -> R.string.content_description_severity_low
        CaseSeverity.MEDIUM -> R.string.content_description_severity_medium
        CaseSeverity.HIGH   -> R.string.content_description_severity_high
        else -> null
    }

    /**
     * Follows the same LOW, MEDIUM and HIGH branching as the colour and description helpers, so
     * all three need editing together to stay consistent.
     */
    @DrawableRes
    fun getSeverityIcon(): Int? = when (getCaseSeverity()) {
        CaseSeverity.LOW    -> R.drawable.ic_operational
        CaseSeverity.MEDIUM -> R.drawable.ic_partially_operational
        CaseSeverity.HIGH   -> R.drawable.ic_non_operational
        else -> null
    }

    /**
     * True for both null and an empty string; text made only of whitespace counts as present.
     */
    fun isAdditionalInfoMissing(): Boolean = additionalInfo.isNullOrEmpty()

    companion object {
        // The asset, responsible user, creator and organisation are reduced to their ids here,
        // while the creator and responsible user are also kept as full objects tagged with this
        // case's id. A missing assigned-user list becomes an empty mutable list, so assignedUsers
        // is never null.
        fun fromDto(dto: CaseDto): Case = Case(
            id = dto.id,
            caseNumber = dto.caseNumber,
            assetId = dto.asset?.id,
            status = dto.status,
            severity = dto.severity,
            responsibleUserId = dto.responsibleUser?.id,
            createdById = dto.createdBy?.id,
            details = dto.details,
            additionalInfo = dto.additionalInfo,
            mediaIds = dto.mediaIds,
            mediaUrls = dto.mediaUrls,
            responsibleOrganisationId = dto.responsibleOrganisation?.id,
            created = dto.created,
            modified = dto.modified,
            dealerId = dto.dealerId,
            dealerName = dto.dealerName,
            caseTransferDetails = dto.transferDetails?.let { CaseTransferDetails.fromDto(it) },
            caseEscalationDetails = dto.escalationDetails?.let { CaseEscalationDetails.fromDto(it) },
            caseExternalReferences = dto.externalReferences?.map { CaseExternalReference.fromDto(it) },
            createdByUser = dto.createdBy?.let { CaseCreatedByUser.fromDto(it, dto.id) },
            createdResponsibleUser = dto.responsibleUser?.let { CaseResponsibleUser.fromDto(it, dto.id) },
            assignedUsers = dto.assignedUsers
                ?.map { CaseAssignedUser.fromDto(it, dto.id) }
                ?.toMutableList()
                ?: mutableListOf()
        )
    }
}
