/*
 * Converts a component DTO into an entity tied to its asset. The caller supplies the asset id
 * because fromDto does not take it from the DTO, and id keeps its default of 0.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.MajorComponentDto

data class MajorComponent(
    val assetId: String = "",
    val code: String? = null,
    val description: String? = null,
    val serial: String? = null,
    val id: Int = 0,
) {
    companion object {
        fun fromDto(assetId: String, majorComponentDto: MajorComponentDto): MajorComponent {
            return MajorComponent(
                assetId = assetId,
                code = majorComponentDto.code,
                description = majorComponentDto.description,
                serial = majorComponentDto.serial
            )
        }
    }
}
