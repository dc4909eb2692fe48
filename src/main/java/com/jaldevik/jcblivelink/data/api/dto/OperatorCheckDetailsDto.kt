/*
 * Holds one operator check record as Gson reads it from JSON, with every field nullable, and turns
 * it into the app's OperatorCheckDetails model. The conversion parses the three timestamp strings,
 * maps the status string onto an enum, and converts each nested check item through
 * OperatorCheckItemDto.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus
import com.jaldevik.jcblivelink.data.models.OperatorCheckDetails
import java.time.Instant

data class OperatorCheckDetailsDto(
    @SerializedName("id") val id: String?,
    @SerializedName("vin") val vin: String?,
    @SerializedName("make") val make: String?,
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("created_by") val createdById: String?,
    @SerializedName("modified") val modified: String?,
    @SerializedName("modified_by") val modifiedById: String?,
    @SerializedName("completed") val completed: String?,
    @SerializedName("hours") val hours: Int?,
    @SerializedName("checks") val checks: List<OperatorCheckItemDto>?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("job_name") val jobName: String?,
    @SerializedName("creator_name") val creatorName: String?,
    @SerializedName("creator_organisation") val creatorOrganisationId: String?,
    @SerializedName("organisation_id") val organisationId: String?,
    @SerializedName("origin_id") val originId: String?,
    @SerializedName("origin_name") val originName: String?
) {
    /**
     * Instant.parse expects ISO-8601 text such as 2021-03-04T10:15:30Z and throws on any other
     * form, so one bad timestamp fails the whole conversion, while a null string stays null. A
     * status matching no systemValue becomes null. Arguments are positional, so their order must
     * follow the model's constructor, where checks comes last.
     */
    fun toAppModel(): OperatorCheckDetails = OperatorCheckDetails(
        id,
        vin,
        make,
        assetId,
        created?.let { Instant.parse(it) },
        createdById,
        modified?.let { Instant.parse(it) },
        modifiedById,
        completed?.let { Instant.parse(it) },
        hours,
        type,
        OperatorCheckStatus.values().find { it.systemValue == status },
        jobName,
        creatorName,
        creatorOrganisationId,
        organisationId,
        originId,
        originName,
        checks?.map { it.toAppModel() }
    )
}
