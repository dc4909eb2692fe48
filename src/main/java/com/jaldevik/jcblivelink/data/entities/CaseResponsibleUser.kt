/*
 * Builds a responsible-user entity for a case from a user DTO; because this is a plain class,
 * instances compare by identity, not by field values.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseUserDto

class CaseResponsibleUser(
    override val userId: String = "",
    override val lastName: String? = null,
    override val firstName: String? = null,
    override val pictureMediaId: String? = null,
    var caseId: String = ""
): CaseUserBase {
    companion object {
        /**
         * Arguments are positional; a null DTO id becomes an empty userId.
         */
        fun fromDto(dto: CaseUserDto, caseId: String): CaseResponsibleUser {
            return CaseResponsibleUser(
                dto.id ?: "",
                dto.lastName,
                dto.firstName,
                dto.pictureMediaId,
                caseId
            )
        }
    }
}
