/*
 * Converts an asset metadata DTO into an entity, copying each field unchanged and rejecting DTOs
 * that lack an id.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.AssetMetadataDto

data class AssetMetadata(
    val id: String = "",
    val fleetId: String? = null,
    val serial: String? = null,
    val pin: String? = null,
    val model: String? = null,
    val oem: String? = null,
    val productGroupId: String? = null,
    val fuelTypeId: String? = null,
    val isManual: Boolean? = null
    ) {

    companion object {
        fun fromDto(assetMetadataDto: AssetMetadataDto): AssetMetadata? {
            // The id is the only required field. A null id makes the whole conversion return null,
            // so callers must handle a null result, for example by dropping it from a list.
            val id = assetMetadataDto.id ?: return null
            return AssetMetadata(
                id = id,
                fleetId = assetMetadataDto.fleetId,
                serial = assetMetadataDto.serial,
                pin = assetMetadataDto.pin,
                model = assetMetadataDto.model,
                oem = assetMetadataDto.oem,
                productGroupId = assetMetadataDto.productGroupId,
                fuelTypeId = assetMetadataDto.fuelTypeId,
                isManual = assetMetadataDto.isManual,
            )
        }
    }

}
