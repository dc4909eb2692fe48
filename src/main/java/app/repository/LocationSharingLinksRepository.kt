/*
 * Wraps the API client for an asset's location sharing links. It can create a link and return its
 * URL, read pages of links, and send rename and delete calls that report only a success flag. The
 * paged reads map the pagination DTO to the app Page model and unwrap each permissions wrapper to
 * its data. Only fetchLinkPage catches exceptions, and the other calls let any exception propagate
 * to the caller.
 */
package app.repository

import api.ApiClient
import app.data.source.LocationSharingLinksSource
import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.api.dto.AssetLocationSharingLinkDto
import com.jaldevik.jcblivelink.data.api.dto.CreateAssetShareLinkDto
import com.jaldevik.jcblivelink.data.api.dto.PaginationDto
import com.jaldevik.jcblivelink.data.api.dto.PermissionsWrapperDto
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.data.models.toAppModel

class LocationSharingLinksRepository(
    private val api: ApiClient,
    private val basePath: String
) : LocationSharingLinksSource {


    suspend fun createShareLink(
        assetId: String,
        create: CreateAssetShareLinkDto
    ): String? {
        // A missing body gives null here rather than throwing.
        val link: AssetLocationSharingLinkDto? =
            api.call<AssetLocationSharingLinkDto> { createAssetShareLink(assetId, create) }
                .body

        return link?.url
    }

    /** Failures are logged and yield null. */
    suspend fun fetchLinkPage(
        assetId: String,
        page: Int
    ): Page<AssetLocationSharingLinkDto>? =
        try {

            val dto: PaginationDto<PermissionsWrapperDto<AssetLocationSharingLinkDto>>? =
                api.call<PaginationDto<PermissionsWrapperDto<AssetLocationSharingLinkDto>>> {
                    getAssetShareLinks(assetId, page, 0)
                }.body


            // The lambda tells toAppModel to take the data out of a permissions wrapper.
            dto?.toAppModel { it.data }
        } catch (e: Exception) {
            Logger2.logException("LocationSharingLinksRepository", e)
            // Any Exception, including one from mapping, ends here, so a null result does not tell
            // failure apart from an empty body.
            null
        }


    suspend fun fetchLink(linkId: String): Page<AssetLocationSharingLinkDto>? {
        val dto: PaginationDto<PermissionsWrapperDto<AssetLocationSharingLinkDto>>? =
            api.call<PaginationDto<PermissionsWrapperDto<AssetLocationSharingLinkDto>>> {
                // The link path is basePath, a slash and the id; for example, basePath "links" and
                // id "42" give "links/42".
                getAssetLocationSharingLinksPage("$basePath${"/"}$linkId")
            }.body

        // Without a try block, API or mapping exceptions reach the caller, unlike fetchLinkPage.
        return dto?.toAppModel { it.data }
    }

    suspend fun renameLink(linkId: String, newLabel: String) =
        api.call<Unit> { deleteAssetShareLink(linkId, newLabel) }.success

    /**
     * Returns only the call's success flag and ignores any body.
     */
    suspend fun deleteLink(linkId: String) =
        api.call<Unit> { deleteAllAssetShareLinks(linkId) }.success
}
