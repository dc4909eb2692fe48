/*
 * Holds a site contact's name and number plus an address and extra address text, each nullable and
 * written under its snake_case key.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class EscalateCaseDto(
    @SerializedName("site_contact_name")
    val siteContactName: String? = null,
    @SerializedName("site_contact_number")
    val siteContactNumber: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("additional_address_information")
    val additionalAddressInformation: String? = null,
)
