/*
 * Gson-mapped details of one asset: build, dispatch and retail dates as Instant values,
 * registration and engine data, component and part lists, rental data and an ownership flag.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * The id defaults to an empty string and the optional fields to null, but majorComponents,
 * orderParts, rentalInformation, rentalMetadata and isOwner have no defaults, so any direct
 * constructor call must supply them.
 */
data class AssetDetailsDto(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("build_date")
    var buildDate: Instant? = null,

    @SerializedName("line_dispatch_date")
    var dispatchDate: Instant? = null,

    @SerializedName("retail_date")
    var retailDate: Instant? = null,

    @SerializedName("registration")
    var registration: String? = null,

    @SerializedName("engine_type_approval")
    var engineTypeApproval: String? = null,

    @SerializedName("engine_emission_stage")
    var engineEmissionStage: String? = null,

    @SerializedName("major_components")
    var majorComponents: List<MajorComponentDto>,

    @SerializedName("order_parts")
    var orderParts: List<OrderPartDto>,

    @SerializedName("rental_information")
    var rentalInformation: RentalInformationDto?,

    @SerializedName("rental_meta_data")
    var rentalMetadata: RentalMetadataDto?,

    @SerializedName("is_owner")
    var isOwner: Boolean?

)
