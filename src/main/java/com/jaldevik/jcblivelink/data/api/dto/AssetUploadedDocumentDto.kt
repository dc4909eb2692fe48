/*
 * Gson fills this record of one uploaded asset document from JSON, and toAppModel turns it into
 * the app's AssetDocument.Uploaded. The download URL does not come from this payload, so the
 * caller must pass it in.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.models.AssetDocument
import com.jaldevik.jcblivelink.data.models.AssetDocumentCategory
import java.time.Instant

data class AssetUploadedDocumentDto(
    @SerializedName("id") val id: String,
    @SerializedName("asset_id") val assetId: String,
    @SerializedName("extension") val extension: String,
    @SerializedName("category") val category: String,
    @SerializedName("title") val title: String,
    @SerializedName("created") val created: Instant,
    @SerializedName("shared") val shared: Boolean,
    @SerializedName("expiry_date") val expiryDate: Instant?,
) {

    /**
     * Keeps only the title, category, created time and expiry date, and adds the given URL. The
     * id, assetId, extension and shared values are dropped. The category string is parsed through
     * AssetDocumentCategory.from.
     */
    fun toAppModel(downloadUrl: String): AssetDocument.Uploaded {
        return AssetDocument.Uploaded(
            title,
            AssetDocumentCategory.from(category),
            created,
            expiryDate,
            downloadUrl,
        )
    }
}
