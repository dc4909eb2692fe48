/*
 * Gson maps a JSON location into this: a type, nullable coordinates and an update time.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class LocationDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("coordinates") val coordinates: List<Double?>? = null,
    @SerializedName("updated") val updated: Instant? = null
)
