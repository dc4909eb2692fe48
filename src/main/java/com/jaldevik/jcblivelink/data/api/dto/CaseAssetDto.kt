/*
 * Carries a case's asset details as Gson maps them from snake_case JSON keys.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. A missing id becomes an
 * empty string, and every other missing field stays null.
 */
data class CaseAssetDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("fleet_id") val fleetId: String? = null,
    @SerializedName("oem") val oem: String? = null,
    @SerializedName("serial") val serial: String? = null,
    @SerializedName("pin") val pin: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("hours") val hours: Double? = null,
    @SerializedName("organisation_name") val organisationName: String? = null,
    @SerializedName("alert_count") val alertCount: Int? = null,
    @SerializedName("product_group_id") val productGroupId: String? = null
)
