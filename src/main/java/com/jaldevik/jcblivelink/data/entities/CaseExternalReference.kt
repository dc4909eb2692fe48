/*
 * Maps a named external reference value on a case from its DTO.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseExternalReferenceDto

data class CaseExternalReference(
    val name: String? = null,
    val value: String? = null,
    val readOnly: Boolean = true,
) {
    companion object {
        /**
         * A missing readonly flag counts as read-only, matching the constructor default.
         */
        fun fromDto(dto: CaseExternalReferenceDto): CaseExternalReference {
            return CaseExternalReference(
                name = dto.name,
                value = dto.value,
                readOnly = dto.readonly ?: true
            )
        }
    }
}
