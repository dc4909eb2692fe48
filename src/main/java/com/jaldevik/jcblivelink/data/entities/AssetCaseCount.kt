/*
 * Counts case items per distinct pair of fleet ID and serial, producing one AssetCaseCount per
 * pair.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseItemDto

data class AssetCaseCount(
    val fleetId: String?,
    val serial: String?,
    val caseCount: Int,
) {
    companion object {
        fun fromDto(caseDtoList: List<CaseItemDto>): List<AssetCaseCount> {
            // Items where both fleetId and serial are null are counted and then dropped. Example:
            // (F1,S1), (F1,S1), (null,null) gives a single entry (F1, S1, 2).
            return caseDtoList.groupingBy { Pair(it.fleetId, it.serial) }
                .eachCount()
                .filterKeys { it.first != null || it.second != null }
                .map {
                AssetCaseCount(
                    it.key.first,
                    it.key.second,
                    it.value
                )
            }
        }
    }
}
