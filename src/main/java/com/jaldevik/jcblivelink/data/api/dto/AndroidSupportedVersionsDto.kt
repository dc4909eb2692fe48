/*
 * Describes which app versions are supported, read from JSON through Gson.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Only deprecatedVersion is nullable, and none of the three fields has a default.
 */
data class AndroidSupportedVersionsDto(
    @SerializedName("supported_version") val supportedVersion: String,
    @SerializedName("deprecated_version") val deprecatedVersion: String?,
    @SerializedName("supported_api_version") val supportedApiVersion: Int
)
