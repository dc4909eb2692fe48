/*
 * Holds a generated document's id and name as parsed from JSON, and maps it to the app's
 * JcbGenerated document model.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.models.AssetDocument

data class AssetJcbGeneratedDocumentDto(
    @SerializedName("document_id") val documentId: String,
    @SerializedName("document_name") val documentName: String
) {
    /**
     * The payload carries no download URL, so the caller supplies it.
     */
    fun toAppModel(downloadUrl: String): AssetDocument.JcbGenerated {
        return AssetDocument.JcbGenerated(documentName, downloadUrl)
    }
}
