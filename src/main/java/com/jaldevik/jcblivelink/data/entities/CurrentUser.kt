/*
 * Holds the current user's profile, flattened from the current-user DTO. Organisation id, feature
 * toggles and dealer fields are lifted up from nested objects.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CurrentUserDto

data class CurrentUser(
    val identity: String = "",
    val email: String? = null,
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val organisationId: String? = null,
    val organisationFeatureToggles: Map<String, Boolean>? = null,
    val dealerId: String? = null,
    val dealerName: String? = null
) {

    companion object {

        /**
         * Derive the current user from the given DTO.
         *
         * @param dto from which to derive current user
         */
        fun fromDto(dto: CurrentUserDto): CurrentUser {

            // A null identity becomes an empty string, so identity is never null. A missing
            // organisation or dealer leaves the derived fields null; for example, an organisation
            // without a dealer gives a null dealerId and dealerName.
            return CurrentUser(
                identity = dto.identity.orEmpty(),
                email = dto.email,
                username = dto.username,
                firstName = dto.firstName,
                lastName = dto.lastName,
                organisationId = dto.organisation?.id,
                organisationFeatureToggles = dto.organisation?.featureToggles,
                dealerId = dto.organisation?.dealer?.id,
                dealerName = dto.organisation?.dealer?.name,
            )
        }
    }

}
