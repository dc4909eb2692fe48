/*
 * Copies an invite DTO field by field into a domain object and gives a display string for its
 * creation time.
 */
package com.jaldevik.jcblivelink.data.entities

import android.content.Context
import dates.formatRelativeTime
import com.jaldevik.jcblivelink.data.api.dto.InviteDto
import java.time.Instant

data class Invite(
    val id: String = "",
    val organisation: String? = null,
    val created: Instant? = null,
    val createdBy: String? = null,
    val expires: Instant? = null,
) {
    companion object {
        fun fromDto(inviteDto: InviteDto): Invite {
            return Invite(
                id = inviteDto.id,
                organisation = inviteDto.organisation,
                created = inviteDto.created,
                createdBy = inviteDto.createdBy,
                expires = inviteDto.expires
            )
        }
    }

    /**
     * Gives an empty string when created is null. Otherwise the text comes from
     * formatRelativeTime, using the Context passed in.
     */
    fun getFormattedTime(context: Context): String {
        return created?.let { formatRelativeTime(context, it) } ?: ""
    }
}
