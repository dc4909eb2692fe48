/*
 * Maps depot DTOs, one at a time or as a list, to Depot models by copying id and name unchanged,
 * nulls included.
 */
package com.jaldevik.jcblivelink.data.models

import com.jaldevik.jcblivelink.data.api.dto.DepotDto

data class Depot(val id: String?, val name: String?) {
    companion object {
        fun fromDto(depotDto: DepotDto): Depot {
            return Depot(depotDto.id, depotDto.name)
        }

        fun fromDto(depotDtos: List<DepotDto>): List<Depot> {
            return depotDtos.map { fromDto(it) }
        }
    }
}
