/*
 * Holds an organisation's id, feature flags keyed by name, and dealer, mapped from snake_case JSON
 * keys.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class OrganisationDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("feature_toggles") val featureToggles: Map<String, Boolean>? = null,
    @SerializedName("dealer") val dealer: DealerDto? = null
)
