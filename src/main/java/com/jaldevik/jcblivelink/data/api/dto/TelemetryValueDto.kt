/*
 * Holds a numeric reading under key value, with update time and traffic light status text, each
 * null when absent.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class TelemetryValueDto(
    @SerializedName("updated")
    val updated: Instant? = null,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("traffic_light_status")
    val trafficLightStatus: String? = null
)
