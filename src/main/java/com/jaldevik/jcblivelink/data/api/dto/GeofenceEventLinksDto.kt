/*
 * Holds paging links for a geofence event search; the hyphenated offset keys need @SerializedName,
 * and either offset may be null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeofenceEventLinksDto(
    val previous: String,
    val next: String,
    @SerializedName("next-offset")
    val nextOffset: Int?,
    @SerializedName("previous-offset")
    val previousOffset: Int?,
)
