/*
 * Gson-mapped external document, a name plus a location string, converted to the app's
 * AssetDocument.External model.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.models.AssetDocument

data class AssetExternalDocumentDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: String
){
    fun toAppModel(): AssetDocument.External {
        // Arguments are positional: name first, then location.
        return AssetDocument.External(
            name,
            location
        )
    }
}
