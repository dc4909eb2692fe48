/*
 * Holds an is-running flag with its update time and traffic light status text, each null when its
 * key is absent.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class TelemetryIsRunningDto(
    @SerializedName("updated")
    val updated: Instant? = null,
    @SerializedName("is_running")
    val isRunning: Boolean? = null,
    @SerializedName("traffic_light_status")
    val trafficLightStatus: String? = null
)
