/*
 * Pairs a value with its language; as a plain class, instances compare by identity.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

class TranslatableValueDto(
    @SerializedName("language")
    val language: String = "",
    @SerializedName("value")
    val value: String? = null
)
