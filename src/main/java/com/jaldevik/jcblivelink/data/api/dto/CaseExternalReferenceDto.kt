/*
 * Holds one name/value external reference on a case and a readonly flag, which stays null when
 * that key is absent.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaseExternalReferenceDto(
    @SerializedName("name")
    @Expose
    val name: String? = null,

    @SerializedName("value")
    @Expose
    val value: String? = null,

    @SerializedName("readonly")
    @Expose
    val readonly: Boolean? = null
)
