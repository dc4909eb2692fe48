/*
 * Turns an asset DTO into a flat summary that keeps its identity fields, rounded hours and
 * converted location, plus one count per alert category and their sum. Callers can then read the
 * counts without holding the alert lists. Default values let an empty instance be built with no
 * arguments.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AssetDto
import kotlin.math.roundToInt

data class GetAsset(
    val id: String = "",
    val fleetId: String? = null,
    val oem: String? = null,
    val serial: String? = null,
    val pin: String? = null,
    val model: String? = null,
    val hours: Int? = null,
    val location: Location? = null,
    val healthAlertCount: Int = 0,
    val operatorAlertCount: Int = 0,
    val operationalAlertCount: Int = 0,
    val serviceAlertCount: Int = 0,
    val safetyAlertCount: Int = 0,
    val failedCheckAlertCount: Int = 0,
    val securityAlertCount: Int = 0,
    val utilisationAlertCount: Int = 0,
    val totalAlertCount: Int = 0,
) {
    companion object {
        /**
         * A null list on the DTO counts as zero, so no count is ever negative. The service count
         * comes from the services list, not an alerts list, but it still adds to the total.
         */
        fun fromDto(getAssetDto: AssetDto): GetAsset {
            val healthCount = getAssetDto.healthAlerts?.size ?: 0
            val operatorCount = getAssetDto.operatorAlerts?.size ?: 0
            val securityCount = getAssetDto.securityAlerts?.size ?: 0
            val operationalCount = getAssetDto.operationalAlerts?.size ?: 0
            val serviceCount = getAssetDto.services?.size ?: 0
            val safetyCount = getAssetDto.safetyAlerts?.size ?: 0
            val utilisationCount = getAssetDto.utilisationAlerts?.size ?: 0
            val failedCheckCount = getAssetDto.failedChecks?.size ?: 0
            // Sum of the eight category counts. For example, 2 health plus 1 safety plus 3
            // services gives 6. It is stored once, so changing one count with copy() leaves the
            // total as it was.
            val totalCount =
                healthCount + securityCount + operatorCount + operationalCount + serviceCount + safetyCount + utilisationCount + failedCheckCount
            return GetAsset(
                id = getAssetDto.id,
                fleetId = getAssetDto.fleetId,
                oem = getAssetDto.oem,
                serial = getAssetDto.serial,
                pin = getAssetDto.pin,
                model = getAssetDto.model,
                hours = getAssetDto.hours?.roundToInt(),
                location = getAssetDto.location?.let { Location.fromDto(it) },
                healthAlertCount = healthCount,
                operatorAlertCount = operatorCount,
                operationalAlertCount = operationalCount,
                serviceAlertCount = serviceCount,
                safetyAlertCount = safetyCount,
                failedCheckAlertCount = failedCheckCount,
                securityAlertCount = securityCount,
                utilisationAlertCount = utilisationCount,
                totalAlertCount = totalCount
            )
        }
    }
}
