/*
 * Holds rental details read from JSON by Gson, with each property bound to a snake_case key
 * through @SerializedName.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves it
 * null; setForCollection stays a raw String rather than a date or a flag.
 */
data class RentalMetadataDto(
    @SerializedName("plant")                 var plant: String? = null,
    @SerializedName("customer_id")           var customerId: String? = null,
    @SerializedName("customer_name")         var customerName: String? = null,
    @SerializedName("customer_order_no")     var customerOrderNo: String? = null,
    @SerializedName("contract")              var contract: String? = null,
    @SerializedName("site_address")          var siteAddress: String? = null,
    @SerializedName("site_post_code")        var sitePostCode: String? = null,
    @SerializedName("rate_description")      var rateDescription: String? = null,
    @SerializedName("start_date")            var startDate: Instant? = null,
    @SerializedName("set_for_collection")    var setForCollection: String? = null,
    @SerializedName("expected_return_date")  var expectedReturnDate: Instant? = null,
)
