/*
 * Measurement record read by Gson where display_name is the only renamed key, and @Keep keeps the
 * names intact under shrinking.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.Instant

@Keep
data class MeasurementDto(
    val count: Int,
    val timestamp: Instant? = null,
    val value: Double,
    val unit: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    val format: String? = null
)
