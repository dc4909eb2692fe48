/*
 * Converts an API order part into an entity tagged with the id of the asset it belongs to.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.OrderPartDto

data class OrderPart(
    val assetId: String = "",
    val code: String? = null,
    val description: String? = null,
    val id: Int = 0
) {
    companion object {
        fun fromDto(assetId: String, orderPartsDto: OrderPartDto) = orderPartsDto.run {
            // No id is passed here, so every part built this way keeps the default id of 0.
            OrderPart(
                assetId = assetId,
                code = code,
                description = description
            )
        }
    }
}
