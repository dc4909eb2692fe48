package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

/** Data class representing an invitation to an organisation. */
data class InviteDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("organisation") val organisation: String? = null,
    @SerializedName("created") val created: Instant? = null,
    @SerializedName("created_by") val createdBy: String? = null,
    @SerializedName("expires") val expires: Instant? = null
)
