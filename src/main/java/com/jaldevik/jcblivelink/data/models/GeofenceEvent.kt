/*
 * Holds one geofence event for an asset; the name, the missing-from-organisation flag and the
 * product group are mutable, so they can be filled in after creation.
 */
package com.jaldevik.jcblivelink.data.models

import com.jaldevik.jcblivelink.data.entities.ProductGroup
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class GeofenceEvent(
    val assetId: String,
    var assetName: String,
    val eventType: GeofenceEventType,
    val generated: Instant,
    val geofenceName: String,
    var assetMissingFromOrg: Boolean = false,
    var productGroup: ProductGroup? = null
) {

    /**
     * Uses a short localized style in the device's default time zone.
     */
    fun getGeneratedDateTimeString(): String = DateTimeFormatter.ofLocalizedDateTime(
        FormatStyle.SHORT
    )
        .withZone(ZoneId.systemDefault())
        .format(generated)

    fun productGroupImageUrlSvg() = productGroup?.imageUrlSvg
}
