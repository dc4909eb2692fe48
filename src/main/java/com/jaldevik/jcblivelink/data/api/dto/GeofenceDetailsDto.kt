/*
 * Holds one geofence's full record as Gson reads it from JSON; @SerializedName maps the snake_case
 * keys, and the other properties use their own names as keys.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.Instant

@Keep
data class GeofenceDetailsDto(
    val id: String,
    @SerializedName("organisation_id")
    val organisationId: String,
    val name: String,
    val geometry: GeofenceGeometryDto,
    val description: String,
    @SerializedName("event_count")
    val eventsCount: Int,
    @SerializedName("asset_count")
    val assetsCount: Int,
    val created: Instant,
    @SerializedName("created_by")
    val createdBy: String,
    val modified: Instant,
    @SerializedName("time_zone")
    val timeZone: String,
)
