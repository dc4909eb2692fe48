/*
 * Maps a TranslatableValueDto to a language-tagged name, turning a null language or value into an
 * empty string.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.TranslatableValueDto

data class ProductGroupName(
    val language: String = "",
    val value: String = ""
) {
    companion object {
        fun fromDto(dto: TranslatableValueDto): ProductGroupName = ProductGroupName(
            language = dto.language ?: "",
            value = dto.value ?: ""
        )
    }
}
