/*
 * Builds per-category alert counts for one asset from one of three sources: a DTO of alert ID
 * lists, a DTO of alert lists plus a caller-supplied asset ID, or an existing Asset. Both DTO
 * factories count each category's list and add a failed-check count of 0 or 1, then sum them into
 * the total. fromAsset copies the stored counts as they are. The counts are mutable vars, but
 * nothing here keeps totalAlertCount in step when one is changed.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AssetAlertIdsDto
import com.jaldevik.jcblivelink.data.api.dto.AssetAlertsDto

data class AssetAlertCount(
    val id: String = "",
    var healthAlertCount: Int = 0,
    var operatorAlertCount: Int = 0,
    var operationalAlertCount: Int = 0,
    var serviceAlertCount: Int = 0,
    var securityAlertCount: Int = 0,
    var safetyAlertCount: Int = 0,
    var failedCheckAlertCount: Int = 0,
    var utilisationAlertCount: Int = 0,
    var totalAlertCount: Int = 0,
) {
    companion object {
        /**
         * The ID lists are read directly here, whereas the other overload counts a missing list as
         * zero.
         */
        fun fromDto(dto: AssetAlertIdsDto): AssetAlertCount {
            val healthAlertCount = dto.healthAlertIds.size
            val operatorAlertCount = dto.operatorAlertIds.size
            val operationalAlertCount = dto.operationalAlertIds.size
            val securityAlertCount = dto.securityAlertIds.size
            val serviceAlertCount = dto.serviceAlertIds.size
            val safetyAlertCount = dto.safetyAlertIds.size
            val utilisationAlertCount = dto.utilisationAlertIds.size
            // A failed check adds at most one, because the DTO holds a single ID rather than a
            // list.
            val failedCheckAlertCount = if (dto.failedCheckId == null) 0 else 1
            // Example: 2 health IDs, 1 safety ID and a failedCheckId give a total of 4.
            val totalCount = (healthAlertCount + securityAlertCount + operatorAlertCount + serviceAlertCount + operationalAlertCount + safetyAlertCount + utilisationAlertCount + failedCheckAlertCount)

            // Arguments are positional, so their order must match the constructor (service before
            // security, failed-check before utilisation). A null assetId becomes an empty string.
            return AssetAlertCount(
                dto.assetId ?: "",
                healthAlertCount,
                operatorAlertCount,
                operationalAlertCount,
                serviceAlertCount,
                securityAlertCount,
                safetyAlertCount,
                failedCheckAlertCount,
                utilisationAlertCount,
                totalCount
            )
        }

        fun fromDto(assetId: String, dto: AssetAlertsDto): AssetAlertCount {
            // A null list counts as zero instead of failing.
            val healthAlertCount = dto.healthAlerts?.size ?: 0
            val operatorAlertCount = dto.operatorAlerts?.size ?: 0
            val operationalAlertCount = dto.operationalAlerts?.size ?: 0
            val securityAlertCount = dto.securityAlerts?.size ?: 0
            val serviceAlertCount = dto.serviceAlerts?.size ?: 0
            val safetyAlertCount = dto.safetyAlerts?.size ?: 0
            val utilisationAlertCount = dto.utilisationAlerts?.size ?: 0
            val failedCheckAlertCount = if (dto.failedChecksAlert == null) 0 else 1
            val totalCount = (healthAlertCount + securityAlertCount + operatorAlertCount + serviceAlertCount + operationalAlertCount + safetyAlertCount + utilisationAlertCount + failedCheckAlertCount)

            return AssetAlertCount(
                assetId,
                healthAlertCount,
                operatorAlertCount,
                operationalAlertCount,
                serviceAlertCount,
                securityAlertCount,
                safetyAlertCount,
                failedCheckAlertCount,
                utilisationAlertCount,
                totalCount
            )
        }

        fun fromAsset(asset: Asset): AssetAlertCount {
            // totalAlertCount is copied, not recomputed, so it keeps whatever value the Asset
            // holds.
            return AssetAlertCount(
                asset.id,
                asset.healthAlertCount,
                asset.operatorAlertCount,
                asset.operationalAlertCount,
                asset.serviceAlertCount,
                asset.securityAlertCount,
                asset.safetyAlertCount,
                asset.failedCheckAlertCount,
                asset.utilisationAlertCount,
                asset.totalAlertCount
            )
        }
    }
}
