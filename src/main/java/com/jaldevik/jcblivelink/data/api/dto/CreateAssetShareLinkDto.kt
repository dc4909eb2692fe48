/*
 * Request body whose only value is the link's expiry, sent under "expires" as an already formatted
 * string.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class CreateAssetShareLinkDto(
    @SerializedName("expires")
    val expiresTimestamp: String,
)
