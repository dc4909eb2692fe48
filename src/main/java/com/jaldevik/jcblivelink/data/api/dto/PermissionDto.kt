/*
 * Pairs a jrn string with the list of allowed action strings; both are nullable.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class PermissionDto(
    @SerializedName("jrn") val jrn: String? = null,
    @SerializedName("allow") val allow: List<String>? = null
)
