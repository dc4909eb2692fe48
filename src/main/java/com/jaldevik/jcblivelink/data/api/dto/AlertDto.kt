/*
 * Maps a JSON alert onto Kotlin properties through Gson's SerializedName, pairing snake_case keys
 * with camelCase names.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.AlertType
import java.time.Instant

/**
 * Every field is nullable with a null default, so missing keys stay null.
 */
data class AlertDto(
    @SerializedName("description_string")
    val descriptionString: String? = null,
    @SerializedName("type")
    val type: AlertType? = null,
    @SerializedName("resource_id")
    val resourceId: String? = null,
    @SerializedName("timestamp")
    val timestamp: Instant? = null
)
