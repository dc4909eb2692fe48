/*
 * Converts a user DTO into an assigned-user entity tied to a case, adding the case id that the DTO
 * lacks.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseUserDto

data class CaseAssignedUser(
    override val userId: String = "",
    override val lastName: String? = null,
    override val firstName: String? = null,
    override val pictureMediaId: String? = null,
    val caseId: String
): CaseUserBase {
    companion object {
        /**
         * A null DTO id becomes an empty userId; caseId has no default, so every construction must
         * pass it.
         */
        fun fromDto(dto: CaseUserDto, caseId: String): CaseAssignedUser {
            return CaseAssignedUser(
                userId = dto.id ?: "",
                lastName = dto.lastName,
                firstName = dto.firstName,
                pictureMediaId = dto.pictureMediaId,
                caseId = caseId
            )
        }
    }
}
