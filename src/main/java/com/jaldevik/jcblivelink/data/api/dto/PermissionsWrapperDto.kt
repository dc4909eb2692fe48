/*
 * Wraps a payload of type T together with its jrn and permission strings.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * data has no default, so Kotlin callers must always pass a payload.
 */
data class PermissionsWrapperDto<T>(
    @SerializedName("jrn") val jrn: String? = null,
    @SerializedName("permissions") val permissions: List<String> = listOf(),
    @SerializedName("data") val data: T
)
