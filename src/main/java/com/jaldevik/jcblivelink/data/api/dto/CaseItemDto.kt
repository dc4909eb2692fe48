package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import java.time.Instant

/**
 * Data Transfer Object (DTO) representing a single case item.
 *
 * Used for JSON deserialisation.
 */
data class CaseItemDto(
    @SerializedName("case_id") val caseId: String,
    @SerializedName("case_number") val caseNumber: String? = null,
    @SerializedName("status") val status: CaseStatusType? = null,
    @SerializedName("fleet_id") val fleetId: String? = null,
    @SerializedName("condition") val condition: CaseSeverity? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("asset_owner") val assetOwner: String? = null,
    @SerializedName("assigned_to") val assignedTo: String? = null,
    @SerializedName("created") val created: Instant? = null,
    @SerializedName("created_by") val createdBy: String? = null,
    @SerializedName("modified") val modified: Instant? = null,
    @SerializedName("modified_by") val modifiedBy: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("days_open") val daysOpen: String? = null,
    @SerializedName("originating_dealer") val originatingDealer: String? = null,
    @SerializedName("depot") val depot: String? = null,
    @SerializedName("vin") val vin: String? = null,
    @SerializedName("serial") val serial: String? = null,
    @SerializedName("oem") val oem: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("additional_info") val additionalInfo: String? = null,
)
