/*
 * Describes a geofence's silence-hours settings: an enabled flag, an inside-hours flag and
 * intervals keyed by string.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class GeofenceSilenceHoursDto(
    @SerializedName("inside_hours") val isInsideHours: Boolean,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("intervals") val intervals: Map<String, GeofenceSilenceHoursIntervalDto>
)
