/*
 * Holds the geofence metadata nested in each GeofenceEventDto, carrying only the name.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep

@Keep
data class GeofenceMetaDto(
    val name: String
)
