/*
 * Wraps escalation details under the JSON key escalation_details, defaulting to null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class UpdateEscalateCaseDto(
    @SerializedName("escalation_details")
    val escalationDetails: UpdateCaseEscalationDetailsDto? = null,
)
