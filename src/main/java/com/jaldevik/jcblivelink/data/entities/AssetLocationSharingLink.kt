/*
 * Holds a location sharing link and answers permission checks by exact string match against the
 * enum's permission value.
 */
package com.jaldevik.jcblivelink.data.entities

import java.time.Instant

data class AssetLocationSharingLink(
    val id: String,
    val url: String,
    val created: Instant,
    val expires: Instant,
    val permissions: List<String>,
) {

    fun hasPermission(permission: AssetLocationSharingLinkPermission): Boolean {
        return permissions.contains(permission.permission)
    }

}
