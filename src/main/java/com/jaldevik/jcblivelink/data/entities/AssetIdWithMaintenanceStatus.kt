/*
 * Flattens a maintenance-status DTO into one list of asset id and status pairs, tagging each id by
 * the DTO list it came from.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AssetsMaintenanceStatusDto

data class  AssetIdWithMaintenanceStatus(
    val id: String,
    val maintenanceStatus: AssetMaintenanceStatus
){
    companion object {
        /**
         * A null DTO or null list adds nothing. Output order is overdue, then due, then upcoming,
         * and an id found in two lists appears twice.
         */
        fun fromDto(assetsMaintenanceStatusDto: AssetsMaintenanceStatusDto?): List<AssetIdWithMaintenanceStatus> {
            return buildList {
                assetsMaintenanceStatusDto?.overdueIds?.forEach { id ->
                    add(AssetIdWithMaintenanceStatus(id, AssetMaintenanceStatus.OVERDUE))
                }
                assetsMaintenanceStatusDto?.dueIds?.forEach { id ->
                    add(AssetIdWithMaintenanceStatus(id, AssetMaintenanceStatus.DUE))
                }
                assetsMaintenanceStatusDto?.upcomingIds?.forEach { id ->
                    add(AssetIdWithMaintenanceStatus(id, AssetMaintenanceStatus.UPCOMING))
                }
            }
        }
    }

}
