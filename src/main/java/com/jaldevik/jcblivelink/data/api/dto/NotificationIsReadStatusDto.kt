/*
 * Request body carrying an is_read flag that defaults to true when not given.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class NotificationIsReadStatusDto(
    @SerializedName("is_read") val isRead: Boolean = true
)
