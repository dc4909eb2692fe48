/*
 * Carries a short summary of one operator check, each field optional and defaulting to null.
 * Because completed is typed as Instant, the Gson instance that reads this must know how to build
 * an Instant from the JSON value.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class OperatorCheckDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("asset_id") val assetId: String? = null,
    @SerializedName("completed") val completed: Instant? = null,
    @SerializedName("created_by") val createdBy: String? = null,
    @SerializedName("creator_name") val creatorName: String? = null,
    @SerializedName("status") val status: String? = null,
)
