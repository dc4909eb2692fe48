/*
 * Describes a user attached to a case, with the id and name parts as separate fields. The picture
 * is given as a media id, not as image data.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaseUserDto(
    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("last_name")
    val lastName: String? = null,

    @Expose
    @SerializedName("first_name")
    val firstName: String? = null,

    @Expose
    @SerializedName("picture_media_id")
    val pictureMediaId: String? = null,
)
