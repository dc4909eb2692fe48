/*
 * Holds the depot, dealer, site contact and address of an escalated case, mapped from snake_case
 * JSON keys.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class CaseEscalationDetailsDto(
    @SerializedName("depot_id")
    val depotId: String? = null,

    @SerializedName("depot_name")
    val depotName: String? = null,

    @SerializedName("dealer_id")
    val dealerId: String? = null,

    @SerializedName("dealer_name")
    val dealerName: String? = null,

    @SerializedName("site_contact_name")
    val contactName: String? = null,

    @SerializedName("site_contact_number")
    val contactNumber: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("additional_address_information")
    val additionalAddressInformation: String? = null,
)
