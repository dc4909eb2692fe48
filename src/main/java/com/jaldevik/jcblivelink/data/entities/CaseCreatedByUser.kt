/*
 * Builds a case-creator entity from a user DTO plus a case id supplied by the caller.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseUserDto

data class CaseCreatedByUser(
    override val userId: String = "",
    override val lastName: String? = null,
    override val firstName: String? = null,
    override val pictureMediaId: String? = null,
    var caseId: String = ""
) : CaseUserBase {
    companion object {
        /**
         * Arguments are positional, so their order must follow the constructor; a null DTO id
         * becomes an empty userId.
         */
        fun fromDto(dto: CaseUserDto, caseId: String): CaseCreatedByUser {
            return CaseCreatedByUser(
                dto.id ?: "",
                dto.lastName,
                dto.firstName,
                dto.pictureMediaId,
                caseId
            )
        }
    }
}
