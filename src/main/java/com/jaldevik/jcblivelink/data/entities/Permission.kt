/*
 * Holds a permission entry built from a PermissionDto, paired with the identity of the user it was
 * fetched for.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.PermissionDto

data class Permission(
    val jrn: String = "",
    val allow: List<String>? = null,
    val currentUserIdentity: String? = null
) {
    companion object {
        /**
         * A null jrn becomes an empty string, while a null allow list stays null.
         */
        fun fromDto(dto: PermissionDto, currentUserIdentity: String?): Permission = Permission(
            jrn = dto.jrn ?: "",
            allow = dto.allow,
            currentUserIdentity = currentUserIdentity
        )
    }
}
