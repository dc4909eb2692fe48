/*
 * Maps an asset location DTO to an entity, keeping the id and converting the location only when
 * the DTO has one.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AssetLocationDto

data class AssetLocation(
    val id: String = "",
    val location: Location? = null,
) {

    companion object {
        fun fromDto(assetLocationDto: AssetLocationDto): AssetLocation {
            return AssetLocation(
                id = assetLocationDto.id,
                location = assetLocationDto.location?.let { Location.fromDto(it) }
            )
        }
    }

}
