/*
 * Bundles a case, its asset with product group and its attached file details, built from API DTOs.
 * The attachments can then be split by MIME type into image holders and PDF address objects for
 * display.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.api.dto.CaseFileDetailsDto
import app.media.state.SearchAddressB
import app.media.state.SearchTextHolder

data class CaseWithAsset(
    var aCase: Case? = null,
    var assetWithProductGroup: AssetWithProductGroup? = null,
    var caseFileDetails: List<CaseFileDetails>? = listOf()
) {

    companion object {

        fun fromDto(dto: CaseDto? = null,
                    assetWithProductGroupDto: AssetWithProductGroup? = null,
                    caseFileDetailsListDto: List<CaseFileDetailsDto>? = null): CaseWithAsset {

            return CaseWithAsset(
                dto?.let { Case.fromDto(it) },
                assetWithProductGroupDto,
                dto?.id?.let { caseId ->
                    caseFileDetailsListDto?.map {
                        CaseFileDetails.fromDto(it, caseId)
                    }
                }
            )
        }

    }

    fun getCaseFileImages(): List<SearchTextHolder> {
        // A null list or a null mime counts as no match, and a missing url becomes an empty
        // string.
        return caseFileDetails.orEmpty().filter { it.mime?.startsWith("image/") == true }.map {
            SearchTextHolder(it.url.orEmpty())
        }
    }

    fun getCaseFilePdfs(): List<SearchAddressB> {

        // The mime must equal "application/pdf" exactly, unlike the prefix test used for images.
        return caseFileDetails.orEmpty().filter { it.mime == "application/pdf" }.map {

            SearchAddressB(
                it.id,
                it.url.orEmpty(),
                it.name.orEmpty(),
                it.mime.orEmpty()
            )
        }
    }

}
