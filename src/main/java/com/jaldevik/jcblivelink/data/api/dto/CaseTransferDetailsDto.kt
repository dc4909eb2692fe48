/*
 * Holds where a case is transferred to (a depot and a dealer, each as id plus name) and optional
 * extra text. Unlike most DTOs here, its fields lack @Expose, so a Gson that requires that
 * annotation skips them.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class CaseTransferDetailsDto(

    @SerializedName("depot_id")
    val depotId: String? = null,

    @SerializedName("depot_name")
    val depotName: String? = null,

    @SerializedName("dealer_id")
    val dealerId: String? = null,

    @SerializedName("dealer_name")
    val dealerName: String? = null,

    @SerializedName("additional_information")
    val additionalInformation: String? = null
)
