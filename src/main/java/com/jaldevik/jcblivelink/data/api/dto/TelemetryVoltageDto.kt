/*
 * Holds a volts reading, its update time and traffic light status text; any field absent from the
 * JSON stays null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class TelemetryVoltageDto(
    @SerializedName("updated")
    val updated: Instant? = null,
    @SerializedName("volts")
    val volts: Double? = null,
    @SerializedName("traffic_light_status")
    val trafficLightStatus: String? = null
)
