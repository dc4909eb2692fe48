/*
 * Holds a case as Gson reads it from JSON. @SerializedName maps each snake_case key to a Kotlin
 * property. Users, the asset, the organisation and the transfer and escalation details are nested
 * DTO types. Every field except id is nullable and defaults to null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import java.time.Instant

data class CaseDto(
    @SerializedName("id")
    @Expose
    val id: String = "",

    @SerializedName("case_number")
    @Expose
    val caseNumber: String? = null,

    @SerializedName("asset")
    @Expose
    val asset: CaseAssetDto? = null,

    @SerializedName("status")
    @Expose
    val status: CaseStatusType? = null,

    @SerializedName("severity")
    @Expose
    val severity: String? = null,

    @SerializedName("responsible_user")
    @Expose
    val responsibleUser: CaseUserDto? = null,

    @SerializedName("created_by")
    @Expose
    val createdBy: CaseUserDto? = null,

    @SerializedName("details")
    @Expose
    val details: String? = null,

    @SerializedName("additional_info")
    @Expose
    val additionalInfo: String? = null,

    @SerializedName("assigned_users")
    @Expose
    val assignedUsers: List<CaseUserDto>? = null,

    @SerializedName("media_ids")
    @Expose
    val mediaIds: List<String>? = null,

    @SerializedName("media_urls")
    @Expose
    val mediaUrls: List<String>? = null,

    @SerializedName("responsible_organisation")
    @Expose
    val responsibleOrganisation: OrganisationDto? = null,

    @SerializedName("created")
    @Expose
    val created: Instant? = null,

    @SerializedName("modified")
    @Expose
    val modified: Instant? = null,

    @SerializedName("external_references")
    @Expose
    val externalReferences: List<CaseExternalReferenceDto>? = null,

    @SerializedName("dealer_id")
    @Expose
    val dealerId: String? = null,

    @SerializedName("dealer_name")
    @Expose
    val dealerName: String? = null,

    @SerializedName("transfer_details")
    @Expose
    val transferDetails: CaseTransferDetailsDto? = null,

    @SerializedName("escalation_details")
    @Expose
    val escalationDetails: CaseEscalationDetailsDto? = null,
)
