/*
 * Entry with an id and a display name, both defaulting to empty strings.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class OemDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("display_name") val displayName: String = ""
)
