/*
 * Gathers an asset's documents from three API endpoints (uploaded files, generated certificates
 * and external documents) and converts each DTO into an AssetDocument. Every fetch goes through
 * the injected client, which must be an ApiCallWrapper or the cast throws ClassCastException.
 * Download links are built by appending paths to baseUrl, so baseUrl needs a trailing slash.
 * getAllDocuments calls the three fetchers in turn and concatenates their results.
 */
package app.repository

import api.ApiClient
import api.ApiCallWrapper
import api.ApiResult
import app.data.source.DocumentsRepository
import com.jaldevik.jcblivelink.data.api.dto.AssetExternalDocumentDto
import com.jaldevik.jcblivelink.data.api.dto.AssetJcbGeneratedDocumentDto
import com.jaldevik.jcblivelink.data.api.dto.AssetUploadedDocumentDto
import com.jaldevik.jcblivelink.data.api.dto.PaginationDto
import com.jaldevik.jcblivelink.data.models.AssetDocument

class AssetRepository2(
    private val appApi: ApiClient,
    private val baseUrl: String
): DocumentsRepository {

    override suspend fun getAllDocuments(assetId: String): List<AssetDocument> {
        val externalDocuments = getExternalDocuments(assetId)
        // The combined list has uploaded documents first, then generated ones, then external ones,
        // and each group keeps its own order.
        val combined = getGeneratedDocuments(assetId) + externalDocuments
        return getUploadedDocuments(assetId) + combined
    }

    override suspend fun getUploadedDocuments(assetId: String): List<AssetDocument> {
        val retVal = mutableListOf<AssetDocument.Uploaded>()
        val apiWrapper = appApi as ApiCallWrapper
        val response = apiWrapper.fetchResult<List<AssetUploadedDocumentDto>>(
            apiWrapper.service.getAssetDocuments(assetId)
        )

        response.body?.let {
            // For asset "a1" and document id "7", the link is baseUrl + "assets/a1/documents/7"; a
            // null body leaves the list empty.
            retVal.addAll(it.map { obj -> obj.toAppModel("${baseUrl}assets/$assetId/documents/${obj.id}") })
        }

        // sortedBy is stable, so the final order is by title, with category breaking ties between
        // equal titles.
        val retVal1 = retVal
            .sortedBy { it.category }
            .sortedBy { it.title }

        return retVal1
    }

    override suspend fun getExternalDocuments(assetId: String): List<AssetDocument> {
        val apiWrapper = appApi as ApiCallWrapper

        // First page of up to 100 documents
        val results: ApiResult<PaginationDto<AssetExternalDocumentDto>> =
            apiWrapper.fetchResult<PaginationDto<AssetExternalDocumentDto>>(
                apiWrapper.service.getAssetExternalDocuments(assetId, 100, 0)
            )

        // Only the first page is requested, so documents past the hundredth are left out; a null
        // body or null data gives an empty list.
        return results.body
            ?.data
            ?.map { it.toAppModel() } ?: emptyList()
    }

    override suspend fun getGeneratedDocuments(assetId: String): List<AssetDocument> {
        val apiWrapper = appApi as ApiCallWrapper
        val response = apiWrapper.fetchResult<List<AssetJcbGeneratedDocumentDto>>(
            apiWrapper.service.getAssetCertificates(assetId)
        )
        // The link uses documentId under "certificates", not "documents".
        return response.body
            ?.map { obj -> obj.toAppModel("${baseUrl}assets/$assetId/certificates/${obj.documentId}") }
            ?: emptyList()
    }
}
