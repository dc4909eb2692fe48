/*
 * Pairs an asset id with rental information built from two DTOs, one holding the rental details
 * and one holding their metadata.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.RentalInformationDto
import com.jaldevik.jcblivelink.data.api.dto.RentalMetadataDto

data class AssetRentalInformation(
    val id: String = "",
    val rentalInformation: RentalInformation? = null,
) {

    companion object {
        /**
         * The id comes from the caller, not from either DTO, and both DTOs go straight to
         * RentalInformation.fromDto.
         */
        fun fromDto(
            assetId: String,
            assetRentalInformationDto: RentalInformationDto,
            assetRentalMetadataDto: RentalMetadataDto
        ): AssetRentalInformation {
            return AssetRentalInformation(
                id = assetId,
                rentalInformation = RentalInformation.fromDto(assetRentalInformationDto, assetRentalMetadataDto)
            )
        }
    }

}
