/*
 * Holds a part's code and description as JSON fields, both nullable and reassignable.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class OrderPartDto(
    @SerializedName("code") var code: String?,
    @SerializedName("description") var description: String?
)
