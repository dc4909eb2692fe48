/*
 * Builds Oem entities from API records, either one at a time or by mapping every item of a list.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.OemDto

data class Oem(
    val id: String = "",
    val displayName: String = "",
) {
    companion object {
        fun fromDto(oemDto: OemDto) = oemDto.run { Oem(id, displayName) }
        fun fromDto(oemDtos: List<OemDto>) = oemDtos.map { Oem.fromDto(it) }
    }
}
