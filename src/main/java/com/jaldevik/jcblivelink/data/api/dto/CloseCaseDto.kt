package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CloseCaseDto(
    @Expose
    @SerializedName("close_reason")
    val reason: String = "",
) {
    companion object {
        /**
         * Trims the reason before storing it, so "  done " is sent as "done".
         */
        fun fromReason(reason: String) = CloseCaseDto(reason = reason.trim())
    }
}
