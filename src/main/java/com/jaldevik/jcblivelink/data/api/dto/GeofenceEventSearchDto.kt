/*
 * Holds one page of geofence events: the total count, the paging links, and the events from the
 * JSON data array.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeofenceEventSearchDto(
    val total: Int,
    val links: GeofenceEventLinksDto,
    @SerializedName("data")
    val events: List<GeofenceEventDto>,
)
