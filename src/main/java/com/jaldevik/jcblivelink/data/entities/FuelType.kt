package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.FuelTypeDto

data class FuelType(
    val id: String = "",
    val language: String = "",
    val fuelType: String? = null,
) {

    companion object {

        /**
         * Derive the fuel type list from the given DTO.
         *
         * @param fuelTypeDto from which to derive fuel type list
         */
        fun fromDto(fuelTypeDto: FuelTypeDto): List<FuelType> {

            // Yields one entry per localised name, each sharing the DTO id; null names give an
            // empty list.
            return fuelTypeDto.names?.map {
                FuelType(
                    id = fuelTypeDto.id,
                    language = it.language,
                    fuelType = it.value,
                )
            } ?: listOf()
        }


        /**
         * English fuel type name used to recognise electric fuel.
         */
        const val FUEL_TYPE_ELECTRIC_ENGLISH = "Electric"
    }
}
