package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AlertDto
import com.jaldevik.jcblivelink.data.enums.AlertType
import java.time.Instant

data class AlertEntity(
    override val resourceId: String = "",
    override val assetId: String? = null,
    override val descriptionString: String? = null,
    override val timestamp: Instant? = null,
    override val type: AlertType,
) : Alert {
    companion object {
        /**
         * A missing resource id becomes an empty string and a missing type becomes HEALTH_ALERT.
         * The asset id comes from the caller, not the DTO.
         */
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
