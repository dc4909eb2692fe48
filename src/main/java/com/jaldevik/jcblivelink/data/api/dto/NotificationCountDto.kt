/*
 * Wraps the single integer Gson reads from the count key.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class NotificationCountDto(
    @SerializedName("count") val count: Int
)
