/*
 * Holds the asset summary shown with a case and builds it from CaseAssetDto.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseAssetDto
import kotlin.math.roundToInt

data class CaseAsset(
    val id: String = "",

    val fleetId: String? = null,
    val oem: String? = null,
    val serial: String? = null,
    val pin: String? = null,
    val model: String? = null,
    val hours: Int? = null,
    val organisationName: String? = null,
    val totalAlertCount: Int = 0,

    val productGroupId: String? = null
) {
    companion object {
        /**
         * Hours are rounded by roundToInt, where ties go upward (12.5 becomes 13). A missing alert
         * count becomes 0, so totalAlertCount is never null.
         */
        fun fromDto(caseAssetDto: CaseAssetDto): CaseAsset = CaseAsset(
            id = caseAssetDto.id,
            fleetId = caseAssetDto.fleetId,
            oem = caseAssetDto.oem,
            serial = caseAssetDto.serial,
            pin = caseAssetDto.pin,
            model = caseAssetDto.model,
            hours = caseAssetDto.hours?.roundToInt(),
            organisationName = caseAssetDto.organisationName,
            totalAlertCount = caseAssetDto.alertCount ?: 0,
            productGroupId = caseAssetDto.productGroupId
        )
    }
}
