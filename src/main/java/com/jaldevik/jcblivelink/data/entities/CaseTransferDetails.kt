/*
 * Holds the depot, dealer and extra information for a case transfer, all optional and null by
 * default. fromDto copies each DTO field under a transfer-prefixed name, for example depotName to
 * transferDepotName, and passes nulls through unchanged.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.CaseTransferDetailsDto

data class CaseTransferDetails(
    val transferDepotId: String? = null,
    val transferDepotName: String? = null,
    val transferDealerId: String? = null,
    val transferDealerName: String? = null,
    val transferAdditionalInformation: String? = null
) {
    companion object {
        fun fromDto(caseTransferDetailsDto: CaseTransferDetailsDto): CaseTransferDetails = CaseTransferDetails(
            transferDepotId = caseTransferDetailsDto.depotId,
            transferDepotName = caseTransferDetailsDto.depotName,
            transferDealerId = caseTransferDetailsDto.dealerId,
            transferDealerName = caseTransferDetailsDto.dealerName,
            transferAdditionalInformation = caseTransferDetailsDto.additionalInformation
        )
    }
}
