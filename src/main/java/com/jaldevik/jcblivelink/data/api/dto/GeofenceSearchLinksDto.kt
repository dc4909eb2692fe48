/*
 * Carries the paging links of a geofence search response, the previous and next link strings plus
 * their page offsets.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeofenceSearchLinksDto(
    private val previous: String,
    private val next: String,
    @SerializedName("next-offset")
    private val nextOffset : Int?,
    @SerializedName("previous-offset")
    private val previousOffset : Int?
){
    fun getPrevious(): String {
        return previous
    }
    fun getNext(): String {
        return next
    }
    fun getNextOffset(): Int? {
        return nextOffset
    }

    fun getPreviousOffset(): Int? {
        return previousOffset
    }
}
