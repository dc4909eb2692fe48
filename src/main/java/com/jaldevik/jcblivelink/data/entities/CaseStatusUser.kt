/*
 * Maps a case user DTO into a CaseUserBase implementation; a missing DTO id becomes an empty
 * userId, while name and picture fields stay nullable.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseUserDto

class CaseStatusUser(
    override val userId: String = "",
    override val lastName: String? = null,
    override val firstName: String? = null,
    override val pictureMediaId: String? = null
) : CaseUserBase {

    companion object {
        fun fromDto(dto: CaseUserDto): CaseStatusUser = CaseStatusUser(
            userId = dto.id ?: "",
            lastName = dto.lastName,
            firstName = dto.firstName,
            pictureMediaId = dto.pictureMediaId
        )
    }
}
