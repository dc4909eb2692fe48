/*
 * Gson-mapped component record whose fields are all nullable and mutable, so absent JSON keys stay
 * null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class MajorComponentDto(
    @SerializedName("code") var code: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("serial") var serial: String?
)
