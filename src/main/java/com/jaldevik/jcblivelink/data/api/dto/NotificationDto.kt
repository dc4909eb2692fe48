/*
 * Notification record that Gson maps from snake_case keys, with type as a NotificationType and
 * parameters as a string-to-string map.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.NotificationType
import java.time.Instant

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys absent from the JSON.
 */
data class NotificationDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: NotificationType? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("is_read") val isRead: Boolean? = null,
    @SerializedName("created") val created: Instant? = null,
    @SerializedName("parameters") val parameters: Map<String, String>? = null
)
