/*
 * Holds a push token with its device type and application name in mutable fields; @Expose marks
 * each field for Gson setups that serialize only exposed fields.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PushNotificationTokenDto(
    @Expose @SerializedName("device_type") var deviceType: String = "",
    @Expose @SerializedName("token") var token: String = "",
    @Expose @SerializedName("application") var application: String = ""
)
