/*
 * Holds a geofence shape; the coordinates nest three list levels deep, and type is kept as a raw
 * string.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep

@Keep
data class GeofenceGeometryDto(
    val type: String,
    val coordinates: List<List<List<Double>>>
)
