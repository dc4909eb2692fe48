/*
 * Gson-mapped request body holding optional site contact and address details for a case escalation
 * update; each field defaults to null, so any subset can be set.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class UpdateCaseEscalationDetailsDto(
    @SerializedName("site_contact_name")
    val contactName: String? = null,
    @SerializedName("site_contact_number")
    val contactNumber: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("additional_address_information")
    val additionalAddressInformation: String? = null,
)
