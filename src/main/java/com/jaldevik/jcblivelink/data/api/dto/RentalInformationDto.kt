/*
 * Holds three nullable, mutable rental category strings mapped from the keys rental_category_1 to
 * rental_category_3.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class RentalInformationDto(
    @SerializedName("rental_category_1")
    var rentalCategory1: String? = null,

    @SerializedName("rental_category_2")
    var rentalCategory2: String? = null,

    @SerializedName("rental_category_3")
    var rentalCategory3: String? = null
)
