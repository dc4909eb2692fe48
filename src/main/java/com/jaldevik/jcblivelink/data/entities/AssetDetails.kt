/*
 * Holds an asset's lifecycle dates, registration, engine approval and emission stage, and
 * ownership flag, copied field by field from the API details DTO.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AssetDetailsDto
import java.time.Instant

data class AssetDetails(
    val id: String? = null,
    var buildDate: Instant? = null,
    var dispatchDate: Instant? = null,
    var retailDate: Instant? = null,
    var registration: String? = null,
    var engineTypeApproval: String? = null,
    var engineEmissionStage: String? = null,
    var isOwner: Boolean? = null,
) {

    companion object {
        /**
         * No field is converted or defaulted, so a null in the DTO stays null here. The named
         * arguments keep the mapping correct even if the parameter order changes.
         */
        fun fromDto(dto: AssetDetailsDto): AssetDetails {
            return AssetDetails(
                id = dto.id,
                buildDate = dto.buildDate,
                dispatchDate = dto.dispatchDate,
                retailDate = dto.retailDate,
                registration = dto.registration,
                engineTypeApproval = dto.engineTypeApproval,
                engineEmissionStage = dto.engineEmissionStage,
                isOwner = dto.isOwner
            )
        }
    }
}
