/*
 * Holds a percent reading, its update time and traffic light status text, each null when missing
 * from the JSON.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class TelemetryPercentDto(
    @SerializedName("updated")
    val updated: Instant? = null,
    @SerializedName("percent")
    val percent: Double? = null,
    @SerializedName("traffic_light_status")
    val trafficLightStatus: String? = null
)
