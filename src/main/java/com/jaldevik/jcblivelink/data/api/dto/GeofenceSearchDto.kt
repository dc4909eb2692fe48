/*
 * Holds one page of geofence search results: the total, the paging links, and the items read from
 * the JSON data array.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeofenceSearchDto(
    val total: Int,
    val links: GeofenceSearchLinksDto,
    @SerializedName("data")
    val geofences: List<GeofenceSearchItemDto>,
)
