/*
 * One silence-hours interval whose start and end times stay unparsed strings.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class GeofenceSilenceHoursIntervalDto(
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String
)
