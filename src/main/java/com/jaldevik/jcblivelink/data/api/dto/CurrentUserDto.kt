/*
 * Holds the signed-in user's profile as Gson reads it from JSON, with snake_case keys bound to
 * camelCase properties through @SerializedName.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null; organisation and permissions hold nested DTOs.
 */
data class CurrentUserDto(
    @SerializedName("identity")
    val identity: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("organisation_id")
    val organisationId: String? = null,

    @SerializedName("organisation")
    val organisation: OrganisationDto? = null,

    @SerializedName("permissions")
    val permissions: List<PermissionDto>? = null
)
