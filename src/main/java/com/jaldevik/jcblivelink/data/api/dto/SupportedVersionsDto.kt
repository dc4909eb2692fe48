/*
 * Wraps Android version support data; Gson reads it from key android.
 */
package com.jaldevik.jcblivelink.data.api.dto

data class SupportedVersionsDto(
    val android: AndroidSupportedVersionsDto
)
