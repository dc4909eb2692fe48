/*
 * Builds a case file entity from a file DTO and a case id supplied by the caller.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseFileDetailsDto

data class CaseFileDetails(
    val id: String = "",
    val caseId: String? = null,
    val url: String? = null,
    val name: String? = null,
    val mime: String? = null,
    val errored: Boolean = false
) {
    companion object {
        fun fromDto(caseFileDetailsDto: CaseFileDetailsDto, caseId: String): CaseFileDetails{
            // Null url, name and mime become empty strings, though the fields themselves default
            // to null; a null errored flag becomes false.
            return CaseFileDetails(
                id = caseFileDetailsDto.id,
                caseId = caseId,
                url = caseFileDetailsDto.url ?: "",
                name = caseFileDetailsDto.name ?: "",
                mime = caseFileDetailsDto.mime ?: "",
                errored = caseFileDetailsDto.errored ?: false
            )
        }
    }
}
