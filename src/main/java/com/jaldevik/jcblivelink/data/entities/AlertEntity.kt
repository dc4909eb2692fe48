/*
 * Holds one alert as an immutable Alert value and builds it from an AlertDto paired with an asset
 * id.
 */
package com.jaldevik.jcblivelink.data.entities

import android.content.Context
import com.jaldevik.jcblivelink.data.api.dto.AlertDto
import com.jaldevik.jcblivelink.data.enums.AlertType
import java.time.Instant

data class AlertEntity(
    @JvmField val resourceId: String = "",
    @JvmField val assetId: String? = null,
    @JvmField val descriptionString: String? = null,
    @JvmField val timestamp: Instant? = null,
    @JvmField val type: AlertType,
) : Alert {
    override fun getResourceId(): String = resourceId
    override fun getAssetId(): String? = assetId
    override fun getDescriptionString(): String? = descriptionString
    override fun getTimestamp(): Instant? = timestamp
    override fun getType(): AlertType = type
    /**
     * Reuses the Alert interface's default formatting through its DefaultImpls class.
     */
    override fun getFormattedType(context: Context): String = Alert.DefaultImpls.getFormattedType(this, context)

    companion object {
        // A missing resource id becomes an empty string and a missing type becomes HEALTH_ALERT;
        // the asset id comes from the caller, not the DTO.
        fun fromDto(alertDto: AlertDto, assetId: String): AlertEntity {
            return AlertEntity(
                resourceId = alertDto.resourceId ?: "",
                assetId = assetId,
                descriptionString = alertDto.descriptionString,
                timestamp = alertDto.timestamp,
                type = alertDto.type ?: AlertType.HEALTH_ALERT,
            )
        }
    }
}
