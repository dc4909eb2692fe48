/*
 * Pairs an optional current user with its permissions, which default to empty.
 */
package com.jaldevik.jcblivelink.data.entities

data class CurrentUserWithPermissions(val currentUser: CurrentUser? = null, val permissions: List<Permission> = listOf())
