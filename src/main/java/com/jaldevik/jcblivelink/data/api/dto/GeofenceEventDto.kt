/*
 * Records one geofence event for an asset, read by Gson; event_type is turned into a
 * GeofenceEventType constant, and geofence_meta is a nested object.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import java.time.Instant

@Keep
data class GeofenceEventDto(
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("event_type")
    val eventType: GeofenceEventType,
    val generated: Instant,
    @SerializedName("geofence_meta")
    val geofenceMetaDto: GeofenceMetaDto,
)
